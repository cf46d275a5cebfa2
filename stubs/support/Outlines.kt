// Stand-in: R8 outlined helpers under an invented name; no served jar holds them
package support

object Outlines {
    @JvmStatic
    fun append(a: String, b: String): String = a + b

    @JvmStatic
    fun nextFailure(iterator: Iterator<*>): RuntimeException = IllegalArgumentException(iterator.next().toString())
}
