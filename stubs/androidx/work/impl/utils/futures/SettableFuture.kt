// Stand-in: WorkManager internal; WorkManager is a stand-in as a whole (the code reaches obfuscated members like ConstraintTrackingWorker.d/.e the real AAR lacks)
package androidx.work.impl.utils.futures

class SettableFuture {
    /** The value, or a cancellation.CancelledState once cancelled. */
    @JvmField var a: Any? = null

    /** set(value) */
    fun i(value: Any?): Boolean {
        if (a != null) return false
        a = value
        return true
    }

    /** setFuture(future) */
    fun k(future: Any?): Boolean {
        if (a != null) return false
        a = future
        return true
    }

    /** cancel(mayInterruptIfRunning) */
    fun cancel(mayInterrupt: Boolean): Boolean {
        if (a != null) return false
        a = cancellation.CancelledState(null)
        return true
    }
}
