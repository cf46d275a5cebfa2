// Stand-in for an obfuscated Sentry consumer; Sentry is a stand-in as a whole.
package io.sentry

interface m0_2 {
    fun b(value: r2_2)
}
