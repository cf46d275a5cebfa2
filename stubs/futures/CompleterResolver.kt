// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Resolver under an invented name; concurrent-futures is
// not on the class path.
package futures

import androidx.concurrent.futures.b_2

interface CompleterResolver {
    /** attachCompleter: starts the work that completes the completer; the answer tags the future. */
    fun attachCompleter(completer: b_2<Any?>): Any?
}
