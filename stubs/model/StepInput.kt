// Stand-in for a library step-runner piece under a renamed name (the library is not identified in this
// slice; no served jar holds these names).
package model

/** The input handed from step to step. */
class StepInput(val value: Any?)
