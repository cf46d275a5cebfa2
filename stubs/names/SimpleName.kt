// Stand-in: kotlin-reflect metadata reader internal under an invented name; no served jar holds it under this name (a name)
package names

class SimpleName(private val name: String) {
    fun asString(): String = name
}
