// Stand-in for camera.internal.FrameConverter: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraPipe frame metadata conversion)
package camera.internal

object FrameConverter {
    @JvmStatic
    fun convert(metadata: Any?, isReprocess: Boolean, flags: Int): Any? = metadata
}
