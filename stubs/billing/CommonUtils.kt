// Stand-in for an R8 outline of kotlin.collections (a singleton list, under a renamed name).
package billing

object CommonUtils {
    @JvmStatic
    fun <T> singletonList(element: T): List<T> = java.util.Collections.singletonList(element)
}
