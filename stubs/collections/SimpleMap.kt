// Stand-in: androidx collection SimpleArrayMap under an invented name; a plain map here
package collections

open class SimpleMap @JvmOverloads constructor(capacity: Int = 16) : java.util.HashMap<Any?, Any?>(capacity)
