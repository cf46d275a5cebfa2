// Stand-in: WorkManager internal; WorkManager is a stand-in as a whole (the code reaches obfuscated members like ConstraintTrackingWorker.d/.e the real AAR lacks) (the listener that completes ConstraintTrackingWorker)
package runner

class CallbackTask(@JvmField val owner: Any?, @JvmField val kind: Int, @JvmField val target: Any?) : Runnable {
    override fun run() {
    }
}
