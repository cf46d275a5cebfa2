// Stand-in: Fresco internal under an invented name; Fresco is a stand-in as a whole (a counting-cache entry)
package cache

class CacheEntry(@JvmField val valueRef: network.ReceivedIceSegment?) {
    @JvmField var clientCount = 0
}
