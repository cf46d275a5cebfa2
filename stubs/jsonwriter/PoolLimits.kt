// Stand-in: kotlinx-serialization-json's char pool limit (invented name); kotlinx-serialization-json is not on the class path and its pools are internal
package jsonwriter

object PoolLimits {
    /** The library's default: 2M chars. */
    const val MAX_POOL_CHARS = 2 * 1024 * 1024
}
