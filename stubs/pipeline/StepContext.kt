// Stand-in for a library step-runner piece under a renamed name (the library is not identified in this
// slice; no served jar holds these names).
package pipeline

/** A running sequence of steps and the handler that runs them. */
class StepContext(val handler: Any?)
