// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Resolver under a renamed name; concurrent-futures
// is not on the class path (its completer is the obfuscated b_2 stand-in).
package app.futures

import androidx.concurrent.futures.b_2

interface FutureResolver {
    fun attachCompleter(completer: b_2<Any?>): Any?
}
