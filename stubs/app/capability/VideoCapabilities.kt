// Stand-in for a CameraX piece (androidx.camera) under a renamed name: CameraX is a stand-in as a whole,
// since the code reaches into obfuscated CameraX members the real classes lack.
package app.capability

import android.util.Size
import app.camera2.CameraMode

interface VideoCapabilities {
    val supportedTypes: Set<String>

    val isFlashAvailable: Boolean

    fun getSupportedQualities(cameraMode: CameraMode?): List<VideoQuality>

    fun getResolution(quality: VideoQuality, cameraMode: CameraMode?): Size?
}
