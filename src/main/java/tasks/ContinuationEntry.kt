package tasks

import com.facebook.react.runtime.internal.bolts.ExecutorException
import overlay.OverlayState
import java.util.concurrent.Executor

/**
 * What a not-yet-completed task queues for continueWith (kind 0) and continueWithTask (kind 1).
 * On completion it hands the continuation to the executor; a rejected runnable fails
 * completionSource's task with an ExecutorException.
 */
class ContinuationEntry(
    private val completionSource: OverlayState,
    private val continuation: Continuation?,
    private val executor: Executor,
    private val kind: Int
) : Continuation {
    override fun then(task: Task): Any? {
        try {
            executor.execute(ContinuationRunnable(continuation, task, completionSource, kind))
        } catch (e: Exception) {
            completionSource.setError(ExecutorException(e))
        }
        return null
    }
}
