// Stand-in for an obfuscated Sentry hex writer; Sentry is a stand-in as a whole. a writes a 64-bit value as 16 lowercase hex digits.
package io.sentry.util

object k_2 {
    @JvmStatic
    fun a(chars: CharArray, value: Long) {
        java.lang.Long.toHexString(value).padStart(16, '0').toCharArray(chars)
    }
}
