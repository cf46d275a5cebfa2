// Stand-in for D.v_2: an obfuscated camera-pipe mode of CameraX; CameraX is not on Maven Central, so its internals stand in here
package D

class v_2(@JvmField val value: Int)
