// Stand-in for an R8-outlined string helper under an obfuscated package (no published class).
package Y1

object StringUtils {
    @JvmStatic
    fun concat(first: String, second: String): String = first + second
}
