// Stand-in for an R8 outline of kotlin stdlib list access under an invented name; no library holds it.
package collect

object ListOps {
    /** The [n]th element counted from the end (1 is the last). */
    @JvmStatic
    fun <T> elementFromEnd(n: Int, list: List<T>): T = list[list.size - n]
}
