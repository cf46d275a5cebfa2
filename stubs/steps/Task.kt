// Stand-in for a library step-runner piece under a renamed name (the library is not identified in this
// slice; no served jar holds these names).
package steps

/** One step that can be run. */
interface Task {
    fun execute(): Any?
}
