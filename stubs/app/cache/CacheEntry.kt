// Stand-in for app.cache.CacheEntry: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call
package app.cache

import java.io.Closeable

class CacheEntry(val file: Closeable, val expiresAt: Long)
