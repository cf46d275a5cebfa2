// Stand-in for app.cache.FileCache: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call
package app.cache

object FileCache {
    const val TAG = "FileCache"
}
