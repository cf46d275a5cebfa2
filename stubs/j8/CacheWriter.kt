// Stand-in for Glide disk-cache pieces (obfuscated packages): Glide is a stand-in as a whole.
package j8

/** DiskCache.Writer */
fun interface CacheWriter {
    fun write(file: java.io.File): Boolean
}
