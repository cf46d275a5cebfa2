/*
 * Wraps codec info for one MIME type and exposes its audio capabilities; construction can raise
 * InvalidConfigException from the base setup.
 */
package app.encoder

import android.media.MediaCodecInfo
import androidx.camera.video.internal.encoder.InvalidConfigException
import encoding.CodecInfoBase

class AudioEncoderInfo @Throws(InvalidConfigException::class) constructor(codecInfo: MediaCodecInfo, mime: String) :
    CodecInfoBase(
        codecInfo,
        mime,
    ) {
    val audioCapabilities: MediaCodecInfo.AudioCapabilities =
        capabilities.audioCapabilities!!
}
