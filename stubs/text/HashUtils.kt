// Stand-in for text.HashUtils: a compiler-outlined toString helper of a bundled library, renamed by the decompiler and missing from this slice; only the members called
package text

object HashUtils {
    /** Ends a data-class toString: appends the last value and the closing text. */
    @JvmStatic
    fun format(builder: StringBuilder, value: Int, suffix: String): String =
        builder.append(value).append(suffix).toString()
}
