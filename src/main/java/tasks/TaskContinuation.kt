/*
 * Adapts a continuation so it runs only after success: cancelled or faulted tasks yield a matching
 * completed task, and kind picks the chaining method.
 */
package tasks

import tasksupport.TaskFactory

class TaskContinuation(
    @JvmField val continuation: Continuation?,
    @JvmField val kind: Int
) : Continuation {
    override fun then(task: Task): Any? {
        val executor = Task.IMMEDIATE_EXECUTOR
        return when {
            task.isCancelled() -> Task.CANCELLED_TASK
            task.isFaulted() -> TaskFactory.forError(task.getError())
            kind == 0 -> task.continueWithTask(continuation, executor)
            else -> task.continueWith(continuation, executor)
        }
    }
}
