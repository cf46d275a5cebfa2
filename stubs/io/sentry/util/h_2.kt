// Stand-in for an obfuscated Sentry SentryRandom; Sentry is a stand-in as a whole. a hands out the shared Random.
package io.sentry.util

object h_2 {
    private val random = Random()

    @JvmStatic
    fun a(): Random = random
}
