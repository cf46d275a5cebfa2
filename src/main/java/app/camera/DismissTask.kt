/*
 * Casts the argument to frame metadata, maps it, then converts the mapped value using the stored
 * flag and a fixed argument 7.
 */
package app.camera

import camera.internal.FrameConverter
import camera.mapping.FrameMetadataMapper
import camera.metadata.FrameMetadata

class DismissTask(val rotationDegrees: Boolean) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val frameMetadata = p1 as FrameMetadata
        return FrameConverter.convert(FrameMetadataMapper.map(frameMetadata), rotationDegrees, 7)
    }
}
