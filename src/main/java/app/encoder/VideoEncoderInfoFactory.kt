/*
 * Looks up codec info for a MIME type and wraps it as video encoder info. If construction raises
 * InvalidConfigException, it logs a warning and returns null instead.
 */
package app.encoder

import androidx.camera.video.internal.encoder.InvalidConfigException
import codecs.CodecLookup
import diagnostics.EncoderLog
import wrappers.EncoderInfoWrapper

class VideoEncoderInfoFactory : VideoEncoderInfoFinder {
    override fun createEncoderInfo(mimeType: String): EncoderInfoWrapper? = try {
        val encoderInfo = VideoEncoderInfo(CodecLookup.findCodecInfo(mimeType), mimeType)
        EncoderInfoWrapper(encoderInfo)
    } catch (e: InvalidConfigException) {
        EncoderLog.warn("VideoEncoderInfoImpl")
        null
    }
}
