// Stand-in for util.Lists: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call
package util

object Lists {
    fun <T> of(element: T): List<T> = listOf(element)
}
