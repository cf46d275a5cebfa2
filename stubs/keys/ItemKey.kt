// Stand-in for keys.ItemKey: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call
package keys

data class ItemKey(val name: String)
