// Stand-in: WorkManager internal; WorkManager is a stand-in as a whole (the code reaches obfuscated members like ConstraintTrackingWorker.d/.e the real AAR lacks)
package androidx.work

interface ListenableWorker {
    interface Work {
        fun addListener(listener: Runnable, executor: java.util.concurrent.Executor)
    }

    fun startWork(): Work
}
