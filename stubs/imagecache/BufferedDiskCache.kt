// Stand-in for imagecache.BufferedDiskCache: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (Fresco's internals here are reached under decompiler names: BufferedDiskCache)
package imagecache

import common.CacheKey
import image.EncodedImage

class BufferedDiskCache {
    val stagingArea = StagingArea()
    val written = ArrayList<CacheKey>()

    fun writeToDiskCache(key: CacheKey, image: EncodedImage) {
        written.add(key)
    }

    class StagingArea {
        val entries = HashMap<CacheKey, EncodedImage>()

        fun remove(key: CacheKey, image: EncodedImage): Boolean = entries.remove(key, image)
    }
}
