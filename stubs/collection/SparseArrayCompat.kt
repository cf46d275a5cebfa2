// Stand-in for androidx.collection's SparseArrayCompat under an invented name: the code reads its private
// mGarbage/mKeys and calls its private gc(), which the real class keeps to itself.
package collection

class SparseArrayCompat {
    var keys = IntArray(0)
    var values = arrayOfNulls<Any?>(0)
    var size = 0
    var garbage = false

    fun size(): Int {
        if (garbage) SparseArrayHelper.gc(this)
        return size
    }

    fun valueAt(index: Int): Any? {
        if (garbage) SparseArrayHelper.gc(this)
        return values[index]
    }

    fun put(key: Int, value: Any?) {
        val index = keys.copyOf(size).binarySearch(key)
        if (index >= 0) {
            values[index] = value
            return
        }
        val at = -index - 1
        keys = keys.copyOf(size).toMutableList().apply { add(at, key) }.toIntArray()
        values = values.copyOf(size).toMutableList().apply { add(at, value) }.toTypedArray()
        size++
    }

    fun remove(key: Int) {
        val index = keys.copyOf(size).binarySearch(key)
        if (index >= 0 && values[index] !== DELETED) {
            values[index] = DELETED
            garbage = true
        }
    }

    companion object {
        val DELETED = Any()
    }
}
