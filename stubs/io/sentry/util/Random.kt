// Stand-in for an obfuscated Sentry Random; Sentry is a stand-in as a whole. b fills bytes from java.util.Random.
package io.sentry.util

class Random(private val random: java.util.Random = java.util.Random()) {
    fun b(bytes: ByteArray) = random.nextBytes(bytes)
}
