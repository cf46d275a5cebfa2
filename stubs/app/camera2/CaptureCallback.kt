// Stand-in for a CameraX piece (androidx.camera) under a renamed name: CameraX is a stand-in as a whole,
// since the code reaches into obfuscated CameraX members the real classes lack.
package app.camera2

import android.graphics.Bitmap
import androidx.camera.core.ImageCaptureException

/** ImageCapture.OnImageCapturedCallback. */
abstract class CaptureCallback {
    open fun onStart() {}

    open fun onProgress(progress: Int) {}

    open fun onBitmap(bitmap: Bitmap) {}

    open fun onSuccess(imageProxy: ImageProxy) {}

    open fun onError(e: ImageCaptureException) {}
}
