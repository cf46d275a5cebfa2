// Stand-in for app.text.StringUtils: a compiler-outlined toString helper of this build, renamed by the decompiler and missing from this slice; only the members called
package app.text

object StringUtils {
    /** Ends a data-class toString: appends the last value and the closing character. */
    @JvmStatic
    fun finish(builder: StringBuilder, value: Int, end: Char): String =
        builder.append(value).append(end).toString()
}
