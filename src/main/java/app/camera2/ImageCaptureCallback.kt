/*
 * Turns capture callbacks into the result of a suspended coroutine. Start, progress and bitmap
 * events are forwarded to the supplied lambdas. Success resumes the continuation with the
 * ImageProxy, and an error resumes it with the exception. Both of these final paths first clear
 * the pending slot of the CaptureDelegate held in delegatingCallback.
 */
package app.camera2

import android.graphics.Bitmap
import androidx.camera.core.ImageCaptureException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref

/**
 * Callback for when an image capture has been completed
 * or an error has occurred during the capture process.
 */
class ImageCaptureCallback(
    val onStart: () -> Unit,
    val onProgress: (Int) -> Unit,
    val onBitmap: (Bitmap) -> Unit,
    val delegatingCallback: Ref.ObjectRef<CaptureDelegate>,
    val continuation: Continuation<ImageProxy>
) : CaptureCallback() {

    override fun onProgress(progress: Int) {
        onProgress.invoke(progress)
    }

    override fun onStart() {
        onStart.invoke()
    }

    /**
     * Clearing pending before resuming means the delegate no longer holds this capture by the time
     * the awaiting coroutine continues.
     */
    override fun onSuccess(imageProxy: ImageProxy) {
        delegatingCallback.element.pending.set(null)
        continuation.resume(imageProxy)
    }

    /**
     * The exception is rethrown at the suspension point of the awaiting coroutine.
     */
    override fun onError(e: ImageCaptureException) {
        delegatingCallback.element.pending.set(null)
        continuation.resumeWithException(e)
    }

    override fun onBitmap(bitmap: Bitmap) {
        onBitmap.invoke(bitmap)
    }
}
