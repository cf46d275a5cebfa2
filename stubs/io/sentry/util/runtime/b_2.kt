// Stand-in for an obfuscated Sentry runtime runner; Sentry is a stand-in as a whole.
package io.sentry.util.runtime

interface b_2 {
    fun e(runtimeTask: a_2): Any?
}
