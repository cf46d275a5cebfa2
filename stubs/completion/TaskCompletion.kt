// Stand-in for completion.TaskCompletion: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (a task completion source)
package completion

class TaskCompletion<T> {
    var result: T? = null
    var completed = false

    fun setResult(value: T?) {
        result = value
        completed = true
    }
}
