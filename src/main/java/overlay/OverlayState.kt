package overlay

import tasks.Task

/**
 * The writing side of a task: the first set* completes task, and a second one throws
 * IllegalStateException because the task is already completed.
 */
class OverlayState(@JvmField val kind: Int) {

    @JvmField
    val task: Task = Task()

    fun setResult(result: Any?) {
        check(task.trySetResult(result)) { "Cannot set the result of a completed task." }
    }

    fun setCancelled() {
        check(task.trySetCancelled()) { "Cannot cancel a completed task." }
    }

    /**
     * Task has no trySetError of its own, so the error is set here under the task's lock, the way
     * trySetResult sets a result.
     */
    fun setError(error: Exception?) {
        val set = synchronized(task.lock) {
            if (task.completed) {
                false
            } else {
                task.completed = true
                task.error = error
                (task.lock as Object).notifyAll()
                task.runContinuations()
                true
            }
        }
        check(set) { "Cannot set the error on a completed task." }
    }
}
