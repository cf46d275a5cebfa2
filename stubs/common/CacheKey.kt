// Stand-in for common.CacheKey: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (Fresco's internals here are reached under decompiler names: CacheKey)
package common

data class CacheKey(val uri: String)
