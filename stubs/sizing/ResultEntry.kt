// Stand-in for Glide's cache entry under an invented name; Glide is a stand-in as a whole.
package sizing

class ResultEntry(private val key: Any?) {
    fun key(): Any? = key
}
