// Stand-in: WorkManager internal; WorkManager is a stand-in as a whole (the code reaches obfuscated members like ConstraintTrackingWorker.d/.e the real AAR lacks) (WorkManagerImpl)
package workmanager

class WorkManagerInstance(@JvmField val database: Database, @JvmField val trackers: Any?) {
    class Database(private val store: WorkSpecStore) {
        fun workSpecStore(): WorkSpecStore = store
    }

    class WorkSpecStore {
        @JvmField val specs = HashMap<String, WorkSpec>()

        fun findWorkSpec(id: String): WorkSpec? = specs[id]
    }

    companion object {
        @JvmField var instance: WorkManagerInstance? = null

        @JvmStatic
        fun getInstance(context: android.content.Context): WorkManagerInstance = instance!!
    }
}
