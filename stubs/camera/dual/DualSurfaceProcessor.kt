// Stand-in for camera.dual.DualSurfaceProcessor: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraX DualSurfaceProcessor)
package camera.dual

class DualSurfaceProcessor(val renderer: Renderer) {
    var released = false

    abstract class Renderer {
        var primaryTextureId = 0
        var secondaryTextureId = 0

        abstract fun setUp(dynamicRange: camera.internal.DynamicRange?, dual: Boolean)
    }
}
