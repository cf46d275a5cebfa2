// Stand-in: a result listener of a bundled library under an invented name; no served jar holds it
package loading

interface ResultListener {
    fun runTask(result: Any?)

    fun onFailure(error: Throwable)
}
