// Stand-in for lookup.IndexLookup: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call
package lookup

class IndexLookup(private val values: List<Any?>) {
    fun get(index: Int): Any? = values[index]
}
