// Stand-in for Glide's Util hex table and shared buffer under an invented name; Glide is a stand-in as a whole.
package cache

object HexUtil {
    @JvmField
    val HEX_CHARS = "0123456789abcdef".toCharArray()

    /** Two chars per byte of a SHA-256 digest. */
    @JvmField
    val hexBuffer = CharArray(64)
}
