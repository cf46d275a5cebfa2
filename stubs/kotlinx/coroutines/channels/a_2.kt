// Stand-in for kotlinx.coroutines.channels.a_2: an obfuscated kotlinx-coroutines channel class with no public twin reachable under this name
package kotlinx.coroutines.channels

class a_2 {
    val sent = ArrayList<Any?>()

    fun b(element: Any?): Any? {
        sent.add(element)
        return element
    }
}
