// Stand-in for a CameraX piece (androidx.camera) under a renamed name: CameraX is a stand-in as a whole,
// since the code reaches into obfuscated CameraX members the real classes lack.
package app.camera2

import android.util.Range

interface CameraInfoBase {
    val cameraSource: Any?

    val frameRateSet: Set<Range<Int>>

    val primaryCameraInfo: CameraIdentifier

    fun getCameraConfigSet(): CameraConfigSet

    fun getSupportedFrameRates(outputConfig: UseCaseConfig): Set<Range<Int>>

    fun isUseCaseSupported(outputConfig: UseCaseConfig): Boolean

    /** The camera's supported extension modes. */
    fun getSupportedExtensions(): Set<Int>
}
