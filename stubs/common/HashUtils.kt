// Stand-in for common.HashUtils: a compiler-outlined hash/toString helper of this build, renamed by the decompiler and missing from this slice; only the members called
package common

object HashUtils {
    /** One step of a data-class hash with a Boolean field: (acc + value.hashCode()) * factor. */
    @JvmStatic
    fun mixBoolean(acc: Int, factor: Int, value: Boolean): Int = (acc + value.hashCode()) * factor

    /** Ends a data-class toString: appends the last value and the closing text. */
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Int, suffix: String): String =
        builder.append(value).append(suffix).toString()
}
