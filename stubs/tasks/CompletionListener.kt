// Stand-in: a completion listener of a bundled library under an invented name; no served jar holds it
package tasks

interface CompletionListener {
    fun onDone(task: CompletedTask)
}
