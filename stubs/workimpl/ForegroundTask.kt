// Stand-in for workimpl.ForegroundTask: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (WorkManager foreground step)
package workimpl

import androidx.work.impl.utils.futures.SettableFuture

class ForegroundTask(val future: SettableFuture, val worker: Worker) {
    fun interface Worker {
        fun getForegroundInfoAsync(): Any?
    }
}
