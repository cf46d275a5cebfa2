// Stand-in: WorkManager internal; WorkManager is a stand-in as a whole (the code reaches obfuscated members like ConstraintTrackingWorker.d/.e the real AAR lacks)
package androidx.work

fun interface WorkerFactory {
    fun createWorkerWithDefaultFallback(context: android.content.Context, className: String, parameters: Any?): ListenableWorker?
}
