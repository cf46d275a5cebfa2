// Stand-in for kotlin's CollectionsKt.sortWith under a decompiler-given name; delegates to it.
package sorting

object ListSorter {
    @JvmStatic
    fun <T> sortWith(list: MutableList<T>, comparator: Comparator<in T>) = list.sortWith(comparator)
}
