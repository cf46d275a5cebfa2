// Stand-in for a library step-runner piece under a renamed name (the library is not identified in this
// slice; no served jar holds these names).
package steps

import model.StepInput

/** Runs the steps of a sequence from a given index on. */
open class StepHandler(val steps: List<(StepInput) -> Unit>) {
    var lastStart: Int = -1
        private set

    open fun runFrom(input: StepInput, index: Int, restart: Boolean) {
        lastStart = index
        for (i in index until steps.size) steps[i](input)
    }
}
