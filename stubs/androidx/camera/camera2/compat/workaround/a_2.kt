// Stand-in for a CameraX piece (camera-camera2 / camera2-pipe) under an obfuscated or renamed name: CameraX is a
// stand-in as a whole, since the code reaches into obfuscated CameraX members the real classes lack.
package androidx.camera.camera2.compat.workaround

import app.camera.CameraConfigHolder
import app.camera.CameraWorkerThreads
import app.camera.CaptureStrategy
import app.camera.RequestListenerHub
import javax.inject.Provider

/** CameraX's CapturePipelineTorchCorrection: wraps the plain pipeline; f tells whether it is in use. */
class a_2(
    val cameraConfig: CameraConfigHolder,
    val capturePipelineImplProvider: Provider<*>,
    val threads: CameraWorkerThreads,
    val requestListener: RequestListenerHub,
) : CaptureStrategy {
    companion object {
        /** isEnabled: the device has the quirk that needs the torch correction. */
        @JvmField
        var f: Boolean = false
    }
}
