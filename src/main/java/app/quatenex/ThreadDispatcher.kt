/*
 * Runs actions with their error handler on the main thread or on the core's executor. Implementers
 * must be a SolSdkCore, or the casts throw.
 */
package app.quatenex

import android.os.Looper
import app.camera.ActionRunnable2
import java.util.concurrent.ExecutorService

interface ThreadDispatcher : PromotionSuspendRunner {
    override fun runSuspend(success: ((Throwable) -> Any?)?, action: Function0<Any?>): Any {
        val runnable = ActionRunnable2(this, action, success)
        val core = this as SolSdkCore
        // On the main thread the action runs inline; on any other thread it is posted, and the
        // result of post is returned.
        if (Looper.getMainLooper().thread.id == Thread.currentThread().id) {
            runnable.run()
            return Unit
        }
        return (core.mainHandlerLazy.value as MainThreadHandler).mainHandler.post(runnable)
    }

    override fun runAsync(success: ((Throwable) -> Any?)?, action: Function0<Any?>) {
        val executor = (this as SolSdkCore).executorLazy.value as ExecutorService
        executor.execute(ActionRunnable2(this, action, success))
    }
}
