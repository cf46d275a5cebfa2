// Stand-in for an obfuscated Sentry predicate; Sentry is a stand-in as a whole.
package io.sentry

interface g1_2 {
    fun apply(o: Any?): Boolean
}
