// Stand-in: a result callback of a bundled library under an invented name; no served jar holds it
package futures

interface ResultCallback {
    fun discardResultA(result: Any?)

    fun discardResultB(result: Any?)

    fun discardResultC(result: Any?)
}
