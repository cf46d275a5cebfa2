// Stand-in for pipeline.FrameMetadata: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraPipe frame metadata)
package pipeline

import android.hardware.camera2.CaptureResult

class FrameMetadata(private val values: Map<CaptureResult.Key<*>, Any?>) {
    fun get(key: CaptureResult.Key<*>): Any? = values[key]
}
