// Stand-in for an R8 outline of kotlin.collections (sortWith on an array, under a renamed name).
package arrays

object ArrayUtils {
    @JvmStatic
    fun <T> sortWith(array: Array<T>, comparator: Comparator<in T>) {
        array.sortWith(comparator)
    }
}
