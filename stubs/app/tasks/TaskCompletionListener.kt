// Stand-in for play-services' OnCompleteListener under a renamed name; GMS is a stand-in as a whole.
package app.tasks

interface TaskCompletionListener {
    fun runTask(task: PendingTask)
}
