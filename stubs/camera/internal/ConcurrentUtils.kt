// Stand-in for camera.internal.ConcurrentUtils: a compiler-outlined hash helper of a bundled library, renamed by the decompiler and missing from this slice; only the members called
package camera.internal

object ConcurrentUtils {
    /** One step of a hash: seed * factor + the key's hash. */
    @JvmStatic
    fun combineHash(seed: Int, factor: Int, key: String): Int = seed * factor + key.hashCode()
}
