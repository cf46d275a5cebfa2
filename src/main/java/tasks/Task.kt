/*
 * Implements a one-shot completion cell guarded by a single lock. A task completes once, with a
 * result or as cancelled, and later attempts are refused. Callers chain work with continueWith or
 * continueWithTask, which return the task of a fresh OverlayState. If this task is still pending,
 * the continuation is queued; otherwise it goes to the executor at once. Completion marks the
 * state, wakes threads waiting on the lock, and runs each queued continuation before clearing the
 * list. The companion holds shared pre-completed tasks and the executors that continuations use.
 */
package tasks

import com.facebook.react.runtime.internal.bolts.ExecutorException
import overlay.OverlayState
import taskapi.TaskInterface
import java.util.concurrent.Executor

class Task : TaskInterface {

    @JvmField
    val lock = Any()

    @JvmField
    var completed = false

    @JvmField
    var cancelled = false

    @JvmField
    var result: Any? = null

    @JvmField
    var error: Exception? = null

    /**
     * Pending continuations, added only while the task is not completed and drained by
     * runContinuations under the lock.
     */
    @JvmField
    val continuations: ArrayList<Continuation> = ArrayList()

    constructor(value: Boolean?) {
        trySetResult(value)
    }

    /**
     * Any Int builds a cancelled task because the value is ignored, so CANCELLED_TASK simply
     * passes 0.
     */
    constructor(value: Int) { // cancelled
        trySetCancelled()
    }

    constructor()

    fun getError(): Exception? = synchronized(lock) { error }

    fun getResult(): Any? = synchronized(lock) { result }

    fun isCancelled(): Boolean = synchronized(lock) { cancelled }

    fun isFaulted(): Boolean = synchronized(lock) { getError() != null }

    fun continueWithTask(continuation: Continuation?, executor: Executor): Task {
        val completionSource = OverlayState(3)
        var completed = false
        // Reading completed and enqueuing under one lock stops a concurrent completion from
        // slipping between the check and the add, which would leave the entry never run.
        synchronized(lock) {
            synchronized(lock) { completed = this.completed }
            if (!completed) {
                continuations.add(ContinuationEntry(completionSource, continuation, executor, 1))
            }
        }
        if (completed) {
            try {
                executor.execute(ContinuationRunnable(continuation, this, completionSource, 1))
            } catch (e: Exception) {
                // An executor that rejects the runnable faults the returned task instead of
                // throwing to the caller.
                completionSource.setError(ExecutorException(e))
            }
        }
        return completionSource.task
    }

    fun continueWith(continuation: Continuation?, executor: Executor): Task {
        val completionSource = OverlayState(3)
        var completed = false
        synchronized(lock) {
            synchronized(lock) { completed = this.completed }
            if (!completed) {
                continuations.add(ContinuationEntry(completionSource, continuation, executor, 0))
            }
        }
        if (completed) {
            try {
                executor.execute(ContinuationRunnable(continuation, this, completionSource, 0))
            } catch (e: Exception) {
                completionSource.setError(ExecutorException(e))
            }
        }
        return completionSource.task
    }

    /**
     * Wraps the continuation so cancelled or faulted outcomes pass straight through and only
     * success reaches it.
     */
    fun onSuccess(continuation: Continuation?, executor: Executor): Task =
        continueWithTask(TaskContinuation(continuation, 0), executor)

    fun runContinuations() {
        synchronized(lock) {
            continuations.forEach { continuation ->
                try {
                    continuation.then(this)
                } catch (e: RuntimeException) {
                    // Checked exceptions are wrapped so they surface as unchecked ones, and any
                    // failure stops the loop.
                    throw e
                } catch (e: Exception) {
                    throw RuntimeException(e)
                }
            }
            continuations.clear()
        }
    }

    fun trySetResult(result: Any?): Boolean {
        synchronized(lock) {
            if (!completed) {
                completed = true
                this.result = result
                (lock as Object).notifyAll()
                runContinuations()
                return true
            } else {
                // A second completion is refused, so the first result or cancellation stands.
                return false
            }
        }
    }

    fun trySetCancelled(): Boolean {
        synchronized(lock) {
            if (!completed) {
                completed = true
                cancelled = true
                (lock as Object).notifyAll()
                runContinuations()
                return true
            } else {
                return false
            }
        }
    }

    companion object {
        @JvmField
        val IMMEDIATE_EXECUTOR: Executor = TaskExecutors.IMMEDIATE

        @JvmField
        val UI_THREAD_EXECUTOR: Executor = TaskExecutors.UI_THREAD

        @JvmField
        val NULL_TASK: Task = Task(null)

        @JvmField
        val TRUE_TASK: Task = Task(true)

        @JvmField
        val FALSE_TASK: Task = Task(false)

        @JvmField
        val CANCELLED_TASK: Task = Task(0)
    }

}
