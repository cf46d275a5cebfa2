// Stand-in for SparseArrayCompat's private gc() under an invented name; see SparseArrayCompat.
package collection

object SparseArrayHelper {
    @JvmStatic
    fun gc(array: SparseArrayCompat) {
        var kept = 0
        for (i in 0 until array.size) {
            if (array.values[i] !== SparseArrayCompat.DELETED) {
                array.keys[kept] = array.keys[i]
                array.values[kept] = array.values[i]
                kept++
            }
        }
        array.size = kept
        array.garbage = false
    }
}
