// Stand-in: WorkManager's WorkInfo, for its nested State type; WorkManager is a stand-in as a whole (the code reaches obfuscated members like ConstraintTrackingWorker.d/.e the real AAR lacks)
package androidx.work

class WorkInfo {
    enum class State
}
