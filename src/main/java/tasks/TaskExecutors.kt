package tasks

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

object TaskExecutors {
    /**
     * Runs the runnable on the calling thread, before execute returns.
     */
    @JvmField
    val IMMEDIATE: Executor = Executor { it.run() }

    @JvmField
    val UI_THREAD: Executor = Executor { Handler(Looper.getMainLooper()).post(it) }
}
