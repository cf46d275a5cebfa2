// Stand-in for app.camera2.SurfaceProvider: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraX)
package app.camera2

fun interface SurfaceProvider {
    fun onSurfaceRequested(sessionConfig: SessionConfig)
}
