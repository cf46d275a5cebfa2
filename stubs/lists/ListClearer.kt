// Stand-in for a bundled library's list-clearing callback (renamed by the decompiler).
package lists

interface ListClearer {
    fun clearList(list: Any?)
}
