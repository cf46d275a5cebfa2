// Stand-in for a CameraX piece (androidx.camera) under a renamed name: CameraX is a stand-in as a whole,
// since the code reaches into obfuscated CameraX members the real classes lack.
package codecs

import android.media.MediaCodecInfo
import android.media.MediaCodecList
import androidx.camera.video.internal.encoder.InvalidConfigException

object CodecLookup {
    /** The first encoder on the device that takes [mime]. */
    @JvmStatic
    fun findCodecInfo(mime: String): MediaCodecInfo =
        MediaCodecList(MediaCodecList.REGULAR_CODECS).codecInfos.firstOrNull { info ->
            info.isEncoder && info.supportedTypes.any { it.equals(mime, ignoreCase = true) }
        } ?: throw InvalidConfigException(IllegalArgumentException("No encoder for $mime"))
}
