// Stand-in: androidx collection SimpleArrayMap under an invented name; a plain map here
package collections

open class SimpleMap : java.util.HashMap<Any?, Any?>()
