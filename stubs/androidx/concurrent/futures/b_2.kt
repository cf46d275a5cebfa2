// Stand-in for androidx.concurrent.futures.b_2: an obfuscated androidx.concurrent class (CallbackToFutureAdapter.Completer); concurrent-futures is not on the class path
package androidx.concurrent.futures

class b_2 {
    var value: Any? = null
    var done = false

    fun b(value: Any?): Boolean {
        this.value = value
        done = true
        return true
    }
}
