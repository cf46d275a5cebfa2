// Stand-in for D.y_2: the obfuscated camera-pipe factory of CameraX; CameraX is not on Maven Central, so its internals stand in here
package D

object y_2 {
    @JvmStatic
    fun a(config: u_2): x_2 = x_2(config)
}
