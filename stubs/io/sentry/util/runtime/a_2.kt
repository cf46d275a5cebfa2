// Stand-in for an obfuscated Sentry runtime task; Sentry is a stand-in as a whole.
package io.sentry.util.runtime

fun interface a_2 {
    fun run(): Any?
}
