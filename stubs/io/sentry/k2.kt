// Stand-in for an obfuscated Sentry empty-options holder; Sentry is a stand-in as a whole. empty() hands out the one empty instance; it also holds the logger for fatal messages.
package io.sentry

class k2 {
    /** The logger for fatal messages, when one is set. */
    @JvmField var fatalLogger: ILogger? = null

    companion object {
        private val EMPTY = k2()

        @JvmStatic
        fun empty(): k2 = EMPTY
    }
}
