// Stand-in for D.x_2: the obfuscated camera pipe of CameraX's camera2-pipe; CameraX is not on Maven Central, so its internals stand in here
package D

class x_2(@JvmField val config: u_2)
