/*
 * Adapts a plain Executor to HybridNativeThreadSpec: the executor's toString is the id, and each
 * task is wrapped in ActionRunnable and submitted.
 */
package app.animation

import com.jalderix.nitro.camera.HybridNativeThreadSpec
import java.util.concurrent.Executor
import app.quatenex.ActionRunnable

class ExecutorNativeThreadSpec(val executor: Executor) : HybridNativeThreadSpec() {
    public override val id: String get() = executor.toString()

    public override fun runOnThread(task: () -> Unit): Unit =
        executor.execute(ActionRunnable(task, 2))
}
