// Stand-in for kotlinx.coroutines.sync.a_2: an obfuscated kotlinx-coroutines class (Mutex) with no public twin reachable under this name; delegates to the served Mutex
package kotlinx.coroutines.sync

class a_2 : Mutex by Mutex() {
    var owner: Any? = null

    fun e(owner: Any?) {
        if (this.owner === owner) this.owner = null
    }
}
