// Stand-in for util.StringUtils: a compiler-outlined hash helper of a bundled library, renamed by the decompiler and missing from this slice; only the members called
package util

object StringUtils {
    /** One step of a data-class hash: (acc + value) * factor. */
    @JvmStatic
    fun combine(value: Int, acc: Int, factor: Int): Int = (acc + value) * factor
}
