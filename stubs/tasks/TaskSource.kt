// Stand-in for GMS's TaskCompletionSource under an invented name; GMS is a stand-in as a whole. Holds the result.
package tasks

class TaskSource {
    val task = PendingTask(this)

    var result: Any? = null
        private set

    fun setResult(value: Any?) {
        result = value
    }
}
