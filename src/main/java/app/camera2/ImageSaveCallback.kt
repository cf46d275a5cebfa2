/*
 * Turns save callbacks into the result of a suspended coroutine. Start, progress and bitmap events
 * go to the supplied lambdas. Success resumes the continuation with the OutputFileResults, and an
 * error resumes it with the exception. Each of these final paths first empties the pending slot of
 * the SaveDelegate in delegatingCallback.
 */
package app.camera2

import android.graphics.Bitmap
import androidx.camera.core.ImageCaptureException
import capture.OutputFileResults
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref

/**
 * Callback for when an image capture has been completed, the image has been successfully saved,
 * or an error has occurred during the save process.
 */
class ImageSaveCallback(
    val onStart: () -> Unit,
    val onProgress: (Int) -> Unit,
    val onBitmap: (Bitmap) -> Unit,
    delegatingCallback: Ref.ObjectRef<SaveDelegate>,
    val continuation: Continuation<OutputFileResults>
) : OperationListener {
    /**
     * The Ref is read when a final callback fires, not at construction, so a delegate assigned to
     * it later is still the one that gets cleared.
     */
    val delegatingCallback: Ref.ObjectRef<SaveDelegate> = delegatingCallback

    override fun onProgress(progress: Int) {
        onProgress.invoke(progress)
    }

    /**
     * Pending is emptied before resuming, so the delegate no longer refers to this save when the
     * caller continues.
     */
    override fun onSuccess(outputFileResults: OutputFileResults) {
        delegatingCallback.element.pending.set(null)
        continuation.resume(outputFileResults)
    }

    override fun onBitmap(bitmap: Bitmap) {
        onBitmap.invoke(bitmap)
    }

    override fun onStart() {
        onStart.invoke()
    }

    /**
     * The exception resumes the awaiting coroutine as a thrown error.
     */
    override fun onError(e: ImageCaptureException) {
        delegatingCallback.element.pending.set(null)
        continuation.resumeWithException(e)
    }
}
