// Stand-in for a CameraX piece (androidx.camera) under a renamed name: CameraX is a stand-in as a whole,
// since the code reaches into obfuscated CameraX members the real classes lack.
package app.util

import app.camera2.UseCaseConfig
import app.core.EncoderInfoHolder
import camera.internal.CameraInfoInternal

object ComparableUtils {
    @JvmStatic
    var infoHolder: EncoderInfoHolder? = null

    class StreamInfo(val maxRate: Int)

    class Resolved(val info: StreamInfo)

    /** Resolves [config] on [camera]; the resolved stream runs at the config's maximum rate. */
    @JvmStatic
    fun resolveUseCase(camera: CameraInfoInternal, config: UseCaseConfig, strict: Boolean, extra: Any?): Resolved =
        Resolved(StreamInfo(config.maxRate))
}
