/*
 * Checks that ExecutorNativeThreadSpec hands work to its executor instead of running it inline,
 * and that its id comes from the executor's toString.
 */
package app.animation

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.concurrent.Executor

class ExecutorNativeThreadSpecTest {
    @Test
    fun tasksRunOnTheExecutorThatNamesTheThread() {
        val queued = ArrayList<Runnable>()
        val executor = object : Executor {
            override fun execute(command: Runnable) { queued.add(command) }
            override fun toString() = "camera-thread"
        }
        val thread = ExecutorNativeThreadSpec(executor)
        var ran = 0
        thread.runOnThread { ran++ }
        // Nothing has run, because the fake executor only queues.
        assertEquals(0, ran)
        queued.single().run()
        assertEquals(1, ran)
        assertEquals("camera-thread", thread.id)
    }
}
