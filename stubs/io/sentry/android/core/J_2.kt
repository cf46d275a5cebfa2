// Stand-in for an obfuscated Sentry Android singleton; Sentry is a stand-in as a whole. k() hands out the one
// instance.
package io.sentry.android.core

class J_2 {
    companion object {
        private val instance = J_2()

        @JvmStatic
        fun k(): J_2 = instance
    }
}
