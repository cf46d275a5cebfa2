// Stand-in: WorkManager internal; WorkManager is a stand-in as a whole (the code reaches obfuscated members like ConstraintTrackingWorker.d/.e the real AAR lacks)
package androidx.work

class Data(private val values: Map<String, Any?>) {
    fun getString(key: String): String? = values[key] as String?
}
