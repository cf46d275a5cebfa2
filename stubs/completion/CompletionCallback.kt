// Stand-in: an R8 merged completion lambda under an invented name; kind 1 runs the wrapped action
package completion

class CompletionCallback(@JvmField val action: Function0<*>, @JvmField val kind: Int) : Function0<Unit> {
    override fun invoke() {
        action.invoke()
    }
}
