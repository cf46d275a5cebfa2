// Stand-in for util.StringUtils: compiler-outlined hash and toString helpers of a bundled library, renamed by the decompiler and missing from this slice; only the members called
package util

object StringUtils {
    /** One step of a data-class hash: (acc + value) * factor. */
    @JvmStatic
    fun combine(value: Int, acc: Int, factor: Int): Int = (acc + value) * factor

    /** One step of a data-class hash: (acc + value) * factor. */
    @JvmStatic
    fun mixInt(value: Int, acc: Int, factor: Int): Int = (acc + value) * factor

    /** Ends a data-class toString: appends the last value and the closing character. */
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Int, end: Char): String =
        builder.append(value).append(end).toString()
}
