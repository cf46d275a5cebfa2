// Stand-in for Glide disk-cache pieces (obfuscated packages): Glide is a stand-in as a whole.
package p3

import j8.CacheWriter
import l3.CacheKey
import java.io.File

/** DiskCache */
interface FileCache {
    fun get(key: CacheKey): File?

    fun put(key: CacheKey, writer: CacheWriter)

    fun clear()
}
