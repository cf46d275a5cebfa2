/*
 * Checks Task chaining, using OverlayState as the completion source and IMMEDIATE_EXECUTOR so that
 * each continuation's effect is visible right after the completing call. Continuations wait until
 * the source completes, and results feed forward along a chain. continueWithTask adopts the
 * outcome of the task it returns. Errors, cancellation and executor rejection each end up on the
 * returned task.
 */
package tasks

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import overlay.OverlayState
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException

class TaskTest {
    /**
     * With this executor a continuation runs synchronously inside the call that completes its
     * source, so the tests need no waiting.
     */
    private val immediate = Task.IMMEDIATE_EXECUTOR

    @Test
    fun continuationsRunOnceTheTaskCompletesAndChainResults() {
        val source = OverlayState(3)
        val seen = ArrayList<Any?>()
        val chained = source.task
            .continueWith({ task -> seen.add(task.getResult()); (task.getResult() as Int) + 1 }, immediate)
            .continueWith({ task -> "r" + task.getResult() }, immediate)
        assertTrue(seen.isEmpty())

        assertTrue(source.task.trySetResult(1))
        // A second trySetResult returns false and keeps the first result, so the chain computes 1
        // + 1 = 2 and then "r2".
        assertFalse(source.task.trySetResult(2))
        assertEquals(listOf<Any?>(1), seen)
        assertEquals("r2", chained.getResult())

        // Added after completion, the continuation runs at once.
        assertEquals(true, Task.TRUE_TASK.continueWith({ it.getResult() }, immediate).getResult())
    }

    @Test
    fun continueWithTaskFollowsTheReturnedTask() {
        val inner = OverlayState(3)
        val outer = Task.NULL_TASK.continueWithTask({ inner.task }, immediate)
        // The outer task stays pending until the task returned by the continuation completes, even
        // though NULL_TASK is already done.
        assertFalse(outer.completed)
        inner.setResult("done")
        assertEquals("done", outer.getResult())
    }

    @Test
    fun cancelAndFaultPassThrough() {
        val boom = IllegalStateException("boom")
        val faulted = Task.NULL_TASK.continueWith({ throw boom }, immediate)
        assertSame(boom, faulted.getError())
        assertTrue(Task.NULL_TASK.continueWith({ throw CancellationException() }, immediate).isCancelled())

        // onSuccess skips the continuation and keeps the cancellation or the error.
        var ran = false
        val skip = Continuation { ran = true; null }
        assertTrue(Task.CANCELLED_TASK.onSuccess(skip, immediate).isCancelled())
        assertSame(boom, faulted.onSuccess(skip, immediate).getError())
        assertFalse(ran)
        assertEquals(5, Task.TRUE_TASK.onSuccess({ OverlayState(3).apply { setResult(5) }.task }, immediate).getResult())

        // An executor that refuses the work faults the returned task.
        val refused = RejectedExecutionException()
        val rejecting = Executor { throw refused }
        // The rejection is wrapped: the returned task's error carries the
        // RejectedExecutionException as its cause.
        assertSame(refused, Task.TRUE_TASK.continueWith({ null }, rejecting).getError()!!.cause)
        val pending = OverlayState(3)
        val queued = pending.task.continueWith({ null }, rejecting)
        // Rejection is also reported when the executor is first reached later, here when the
        // source completes by being cancelled.
        pending.setCancelled()
        assertSame(refused, queued.getError()!!.cause)
    }
}
