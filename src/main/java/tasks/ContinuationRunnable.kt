package tasks

import overlay.OverlayState
import java.util.concurrent.CancellationException

/**
 * Runs the continuation on the executor's thread. Kind 0 completes completionSource with what
 * the continuation returns; kind 1 takes that as a Task and completes it when that task does (at
 * once with null when there is none). A CancellationException cancels, any other exception
 * faults.
 */
class ContinuationRunnable(
    private val continuation: Continuation?,
    private val task: Task,
    private val completionSource: OverlayState,
    private val kind: Int
) : Runnable {
    override fun run() {
        try {
            val result = continuation!!.then(task)
            if (kind == 0) {
                completionSource.setResult(result)
            } else {
                val next = result as Task?
                if (next == null) {
                    completionSource.setResult(null)
                } else {
                    next.continueWith(TaskCompletion(completionSource, 0), Task.IMMEDIATE_EXECUTOR)
                }
            }
        } catch (e: CancellationException) {
            completionSource.setCancelled()
        } catch (e: Exception) {
            completionSource.setError(e)
        }
    }
}
