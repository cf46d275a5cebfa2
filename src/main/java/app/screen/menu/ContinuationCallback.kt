package app.screen.menu

/**
 * result is typed Any?, so T is not enforced when resuming.
 */
interface ContinuationCallback<T> {
    fun resumeWith(result: Any?)
    fun getContext(): CallbackContext
}
