// Stand-in for the Kotlin stdlib's internal collectionSizeOrDefault, which is not public API.
package collections

object CollectionSizes {
    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}
