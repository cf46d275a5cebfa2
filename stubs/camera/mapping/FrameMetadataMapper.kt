// Stand-in for camera.mapping.FrameMetadataMapper: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraPipe frame metadata conversion)
package camera.mapping

import camera.frame.CaptureMetadata

object FrameMetadataMapper {
    @JvmStatic
    fun map(metadata: CaptureMetadata): Any? = metadata.values

    @JvmStatic
    fun map(metadata: camera.metadata.FrameMetadata): Any? = metadata
}
