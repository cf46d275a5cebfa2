// Stand-in: WorkManager internal; WorkManager is a stand-in as a whole (the code reaches obfuscated members like ConstraintTrackingWorker.d/.e the real AAR lacks) (WorkConstraintsTracker)
package constraints

class ConstraintsTracker(@JvmField val trackers: Any?, @JvmField val callback: Any?) {
    private val specs = ArrayList<workmanager.WorkSpec>()

    fun replace(workSpecs: List<workmanager.WorkSpec>) {
        specs.clear()
        specs.addAll(workSpecs)
    }

    fun areAllConstraintsMet(id: String): Boolean = specs.filter { it.id == id }.all { it.constraintsMet }
}
