// Stand-in for androidx.concurrent.futures.b_2: an obfuscated androidx.concurrent class (CallbackToFutureAdapter.Completer); concurrent-futures is not on the class path
package androidx.concurrent.futures

open class b_2<T> {
    var value: T? = null
    var failure: Throwable? = null
    var cancelled = false

    /** set(value) */
    open fun b(value: T?): Boolean {
        this.value = value
        return true
    }

    private val cancellationListeners = ArrayList<Pair<Runnable, java.util.concurrent.Executor>>()

    /** setCancelled(): runs the cancellation listeners. */
    open fun c(): Boolean {
        cancelled = true
        for ((listener, executor) in cancellationListeners) {
            executor.execute(listener)
        }
        return true
    }

    /** addCancellationListener(listener, executor) */
    fun a(listener: Runnable, executor: java.util.concurrent.Executor) {
        cancellationListeners.add(listener to executor)
    }

    /** setException(failure) */
    open fun d(failure: Throwable): Boolean {
        this.failure = failure
        return true
    }
}
