// Stand-in: a deferred action of a bundled library under an invented name; no served jar holds it
package camera

fun interface DeferredAction {
    fun run()
}
