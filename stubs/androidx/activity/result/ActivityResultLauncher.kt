// Stand-in for androidx.activity.result (androidx.activity is a stand-in as a whole here).
package androidx.activity.result

/** A launcher registered for activity results; unregister detaches it. */
open class ActivityResultLauncher<I> {
    var registered: Boolean = true
        private set

    open fun unregister() {
        registered = false
    }
}
