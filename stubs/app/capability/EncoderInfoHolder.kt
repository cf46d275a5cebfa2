// Stand-in for a CameraX piece (androidx.camera) under a renamed name: CameraX is a stand-in as a whole,
// since the code reaches into obfuscated CameraX members the real classes lack.
package app.capability

import android.util.Size

/** The mimes and the resolution per quality found among a mime's encoders. */
class EncoderInfoHolder(val supportedMimes: Set<String>, val resolutionMap: Map<VideoQuality, Size>) {
    companion object {
        @JvmField
        val EMPTY = EncoderInfoHolder(emptySet(), emptyMap())
    }
}
