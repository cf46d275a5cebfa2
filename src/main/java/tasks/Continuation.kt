package tasks

/**
 * Work to run once a task completes. What then returns becomes the result of the task that
 * continueWith gave back (continueWithTask expects a Task, or null, and follows it).
 */
fun interface Continuation {
    fun then(task: Task): Any?
}
