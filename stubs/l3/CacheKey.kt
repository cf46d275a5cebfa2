// Stand-in for Glide disk-cache pieces (obfuscated packages): Glide is a stand-in as a whole.
package l3

/** A cache key. */
interface CacheKey
