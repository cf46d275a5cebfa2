// Stand-in for a CameraX piece (androidx.camera) under a renamed name: CameraX is a stand-in as a whole,
// since the code reaches into obfuscated CameraX members the real classes lack.
package wrappers

import android.util.Size
import app.capability.VideoQuality
import app.encoder.VideoEncoderInfo

/** What one video encoder offers: its mimes and, per quality, the size it can encode. */
open class EncoderInfoWrapper(val encoderInfo: VideoEncoderInfo?) {
    open val supportedMimes: Set<String>
        get() = setOfNotNull(encoderInfo?.mimeType)

    open fun getSupportedResolution(quality: VideoQuality): Size? {
        val capabilities = encoderInfo?.videoCapabilities ?: return null
        return quality.size.takeIf { capabilities.isSizeSupported(it.width, it.height) }
    }
}
