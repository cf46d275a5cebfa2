// Stand-in for v.e_2: an obfuscated CameraX app config; CameraX is not on Maven Central, so its internals stand in here
package v

class e_2(@JvmField val a: d_2)
