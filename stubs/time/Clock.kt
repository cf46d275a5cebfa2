// Stand-in for transport-runtime's Clock (renamed or obfuscated by the decompiler).
package time

interface Clock {
    fun getCurrentTimeMillis(): Long
}
