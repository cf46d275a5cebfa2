// Stand-in for kotlinx.coroutines.c_2: an obfuscated kotlinx-coroutines class (CompletableDeferred) with no public twin reachable under this name
package kotlinx.coroutines

class c_2 {
    var value: Any? = null

    fun J(value: Any?): Boolean {
        this.value = value
        return true
    }
}
