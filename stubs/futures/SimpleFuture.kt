// Stand-in for futures.SimpleFuture: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (a settable future)
package futures

class SimpleFuture {
    private var state = 0
    private val listeners = ArrayList<Runnable>()

    fun isSucceeded(): Boolean = state == 1

    fun succeed() = finish(1)

    fun fail(cause: Throwable?) = finish(2)

    fun onDone(listener: Runnable) {
        if (state != 0) listener.run() else listeners.add(listener)
    }

    private fun finish(value: Int) {
        state = value
        listeners.forEach { it.run() }
        listeners.clear()
    }
}
