// Stand-in for Glide's size provider under an invented name; Glide is a stand-in as a whole.
package sizing

interface SizeProvider<T> {
    fun sizeOf(item: T): Int
}
