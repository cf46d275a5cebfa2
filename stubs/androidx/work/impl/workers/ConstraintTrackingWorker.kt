// Stand-in: WorkManager internal; WorkManager is a stand-in as a whole (the code reaches obfuscated members like ConstraintTrackingWorker.d/.e the real AAR lacks)
package androidx.work.impl.workers

class ConstraintTrackingWorker(
    @JvmField val applicationContext: android.content.Context,
    @JvmField val a: Any?,
    @JvmField val id: java.util.UUID,
    @JvmField val inputData: androidx.work.Data,
    @JvmField val workerFactory: androidx.work.WorkerFactory,
    @JvmField val backgroundExecutor: java.util.concurrent.Executor,
) {
    /** The result future. */
    @JvmField val d = androidx.work.impl.utils.futures.SettableFuture()
    /** The delegate worker. */
    @JvmField var e: androidx.work.ListenableWorker? = null
    /** The lock over [c]. */
    @JvmField val b = Any()
    /** Whether the constraints changed while the delegate ran. */
    @JvmField var c = false
}
