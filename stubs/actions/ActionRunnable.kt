// Stand-in: an R8 merged callback under an invented name; kind 4 runs the wrapped action
package actions

class ActionRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = (target as Function0<*>).invoke()
}
