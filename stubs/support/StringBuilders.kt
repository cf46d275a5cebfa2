// Stand-in: R8 outlined helper under an invented name; no served jar holds it
package support

object StringBuilders {
    @JvmStatic
    fun of(a: String, b: String): StringBuilder = StringBuilder(a).append(b)
}
