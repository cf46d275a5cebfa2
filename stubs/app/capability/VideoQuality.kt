// Stand-in for a CameraX piece (androidx.camera) under a renamed name: CameraX is a stand-in as a whole,
// since the code reaches into obfuscated CameraX members the real classes lack.
package app.capability

import android.util.Size

/** CameraX's video qualities with their nominal sizes. */
enum class VideoQuality(val size: Size) {
    UHD(Size(3840, 2160)),
    FHD(Size(1920, 1080)),
    HD(Size(1280, 720)),
    SD(Size(720, 480));

    companion object {
        /** Highest first, as CameraX lists them. */
        @JvmField
        val SUPPORTED_VIDEO_QUALITIES: List<VideoQuality> = listOf(UHD, FHD, HD, SD)
    }
}
