package tasks

import overlay.OverlayState

/**
 * Passes a finished task's outcome (cancelled, error or result) on to completionSource.
 */
class TaskCompletion(
    private val completionSource: OverlayState,
    private val kind: Int
) : Continuation {
    fun onComplete(task: Task): Any? {
        when {
            task.isCancelled() -> completionSource.setCancelled()
            task.isFaulted() -> completionSource.setError(task.getError())
            else -> completionSource.setResult(task.getResult())
        }
        return null
    }

    override fun then(task: Task): Any? = onComplete(task)
}
