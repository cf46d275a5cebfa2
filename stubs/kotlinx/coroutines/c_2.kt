// Stand-in for kotlinx.coroutines.c_2: an obfuscated kotlinx-coroutines class (CompletableDeferred) with no public twin reachable under this name
package kotlinx.coroutines

open class c_2 {
    var value: Any? = null
    var cancelCause: Throwable? = null

    /** complete(value) */
    fun J(value: Any?): Boolean {
        this.value = value
        return true
    }

    /** cancel(cause) */
    fun l(cause: Throwable?) {
        cancelCause = cause
    }

    /** getCompleted() */
    fun u(): Any? = value
}
