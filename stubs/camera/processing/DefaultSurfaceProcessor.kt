// Stand-in for camera.processing.DefaultSurfaceProcessor: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraX DefaultSurfaceProcessor)
package camera.processing

class DefaultSurfaceProcessor(val renderer: Renderer) {
    var released = false

    fun interface Renderer {
        fun setUp(dynamicRange: camera.internal.DynamicRange?, dual: Boolean)
    }
}
