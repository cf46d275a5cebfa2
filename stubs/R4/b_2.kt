// Stand-in for R4.b_2: obfuscated CameraX camera-factory components; CameraX is not on Maven Central, so its internals stand in here
package R4

class b_2(@JvmField val a: Lazy<*>, @JvmField val d: Any?, @JvmField val e: Any?)
