// Stand-in for deferred.DeferredValue: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (a CompletableDeferred wrapper)
package deferred

import kotlinx.coroutines.c_2

open class DeferredValue : c_2(), CompletableValue, PendingValue {
    var failure: Throwable? = null

    fun completeWith(value: Any?) {
        J(value)
    }

    fun failWith(failure: Throwable) {
        this.failure = failure
    }

    override fun completedValue(): Any? = u()
}
