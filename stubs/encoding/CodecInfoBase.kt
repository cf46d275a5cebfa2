// Stand-in for a CameraX piece (androidx.camera) under a renamed name: CameraX is a stand-in as a whole,
// since the code reaches into obfuscated CameraX members the real classes lack.
package encoding

import android.media.MediaCodecInfo
import androidx.camera.video.internal.encoder.InvalidConfigException

/** A codec's capabilities for one mime; a codec that lacks the mime is an invalid config. */
open class CodecInfoBase(val codecInfo: MediaCodecInfo, val mimeType: String) {
    val capabilities: MediaCodecInfo.CodecCapabilities = try {
        codecInfo.getCapabilitiesForType(mimeType)
    } catch (e: IllegalArgumentException) {
        throw InvalidConfigException(e)
    }
}
