/*
 * Drives the host's reload, destroy, retry and memory-pressure continuations against a
 * ReactHostImpl. It checks what they log in host.p.states and what they return. Each task is built
 * and its then method called once, and the expected log list follows that call order.
 */
package react.host.tasks

import com.facebook.react.runtime.ReactHostImpl
import com.facebook.react.runtime.ReactInstance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tasks.Task
import tasksupport.TaskFactory
import java.lang.ref.WeakReference
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ReactHostTasksTest {
    private val host = ReactHostImpl(RuntimeEnvironment.getApplication(), null, null, false)

    @Test
    fun reloadDestroyAndRetryContinuations() {
        // With 0 the task logs the reload reason. With an exception as its third argument it logs
        // the destroy reason instead.
        ReactHostReloadTask(host, "bundle changed", 0).then(Task.NULL_TASK)
        ReactHostReloadTask(host, "teardown", IllegalStateException()).then(Task.NULL_TASK)

        // Finishing a reload logs the fault, clears the reload task and passes the task on.
        val faulted = TaskFactory.forError(IllegalStateException("boom"))
        host.x = faulted
        assertSame(faulted, ReactHostReloadTask(host, "dev menu", 2).then(faulted))
        assertNull(host.x)
        // Finishing a destroy logs a cancellation and drops the task.
        assertNull(ReactHostReloadTask(host, "teardown", 3).then(Task.CANCELLED_TASK))

        // Given 2, the retry logs the next attempt as number 3.
        ReactHostRetryTask(host, 2).then(Task.NULL_TASK)
        assertEquals(
            listOf(
                "reload(): bundle changed",
                "destroy(): teardown",
                "getOrCreateReloadTask(): Error during reload. ReactInstance task faulted. Fault reason: boom. Reload reason: dev menu",
                "getOrCreateReloadTask(): Resetting reload task ref",
                "getOrCreateDestroyTask(): React destruction failed. ReactInstance task cancelled. Destroy reason: teardown",
                "getOrCreateReactInstanceTask(): Start attempt 3",
            ),
            host.p.states,
        )
    }

    @Test
    fun memoryPressureReachesTheInstance() {
        val instance = ReactInstance()
        MemoryPressureForwarder(host, WeakReference(instance)).handleMemoryPressure(15)
        // The level is handed on through the host's background executor.
        val drained = CountDownLatch(1)
        host.d.execute { drained.countDown() }
        drained.await(5, TimeUnit.SECONDS)
        assertEquals(15, instance.memoryPressureLevel)
    }
}
