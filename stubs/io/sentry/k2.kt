// Stand-in for an obfuscated Sentry empty-options holder; Sentry is a stand-in as a whole. empty() hands out the one empty instance.
package io.sentry

class k2 {
    companion object {
        private val EMPTY = k2()

        @JvmStatic
        fun empty(): k2 = EMPTY
    }
}
