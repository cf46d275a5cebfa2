// Stand-in for v.d_2: obfuscated CameraX interop callbacks; CameraX is not on Maven Central, so its internals stand in here
package v

class d_2(@JvmField val b: Any?, @JvmField val c: Any?)
