// Stand-in: CameraX AudioSettings under an invented name; CameraX is a stand-in as a whole
package encoder

class AudioSettings(
    @JvmField val mimeType: String?,
    @JvmField val profile: Int,
    @JvmField val inputTimebase: androidx.camera.core.impl.Timebase?,
    @JvmField val bitrate: Int?,
    @JvmField val captureSampleRate: Int?,
    @JvmField val encodeSampleRate: Int?,
    @JvmField val channelCount: Int?,
)
