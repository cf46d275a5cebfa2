// Stand-in for an R8-outlined string/hash helper (obfuscated library code, no published class).
package strings

object StringUtils {
    @JvmStatic
    fun concat(prefix: String, value: Int, suffix: String): String = prefix + value + suffix

    /** One step of a data-class hash: (accumulated + value) * multiplier. */
    @JvmStatic
    fun mixHash(value: Int, accumulated: Int, multiplier: Int): Int = (accumulated + value) * multiplier
}
