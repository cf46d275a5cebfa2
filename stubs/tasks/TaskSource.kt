// Stand-in for GMS's TaskCompletionSource under an invented name; GMS is a stand-in as a whole. Holds the result.
package tasks

class TaskSource {
    val task: app.tasks.PendingTask = object : app.tasks.PendingTask {}

    var result: Any? = null
        private set

    fun setResult(value: Any?) {
        result = value
    }
}
