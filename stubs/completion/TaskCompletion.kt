// Stand-in for completion.TaskCompletion: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (a task completion source)
package completion

class TaskCompletion<T> {
    var value: T? = null
    var completed = false

    fun setResult(value: T?) {
        this.value = value
        completed = true
    }
}
