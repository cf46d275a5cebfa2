// Stand-in: Glide's byte ArrayPool (invented name); Glide is a stand-in as a whole (the code reaches its obfuscated members). Keeps returned arrays for reuse.
package bufferpool

class SizedArrayPool {
    private val arrays = ArrayDeque<ByteArray>()

    /** An array of at least [size] bytes, pooled if one fits. */
    @Synchronized
    fun get(size: Int): ByteArray {
        val fit = arrays.firstOrNull { it.size >= size } ?: return ByteArray(size)
        arrays.remove(fit)
        return fit
    }

    @Synchronized
    fun put(array: ByteArray) {
        arrays.addLast(array)
    }
}
