// Stand-in for app.hashing.HashUtils: a compiler-outlined hash helper of this build, renamed by the decompiler and missing from this slice; only the members called
package app.hashing

object HashUtils {
    /** One step of a data-class hash with a Boolean field: (acc + value.hashCode()) * factor. */
    @JvmStatic
    fun combine(acc: Int, factor: Int, value: Boolean): Int = (acc + value.hashCode()) * factor
}
