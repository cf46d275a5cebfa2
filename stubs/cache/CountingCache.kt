// Stand-in: Fresco internal under an invented name; Fresco is a stand-in as a whole (the counting memory cache)
package cache

class CountingCache {
    @JvmField val exclusiveEntries = LinkedHashMap<Any?, Any?>()
    @JvmField val cachedEntries = LinkedHashMap<Any?, Any?>()

    companion object {
        @JvmField val removed = ArrayList<Any?>()

        @JvmStatic
        fun notifyEntryRemoved(entry: CacheEntry?) {
            removed.add(entry)
        }
    }
}
