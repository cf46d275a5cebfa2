// Stand-in for app.camera.CameraRequest: a CameraX session request builder (CameraX is not on Maven Central), renamed by the decompiler
package app.camera

class CameraRequest {
    fun build(sessionType: Int, session: Any?, highSpeed: Boolean, params: Any?, first: Map<*, *>, second: Map<*, *>): List<Any?> =
        listOf(sessionType, session, highSpeed, params, first, second)
}
