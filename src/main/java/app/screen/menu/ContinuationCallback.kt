/*
 * Declares a continuation-style callback with an untyped resume result and its coroutine context.
 */
package app.screen.menu

import kotlin.coroutines.CoroutineContext

interface ContinuationCallback<T> {
    fun resumeWith(result: Any?)
    fun getContext(): CoroutineContext
}
