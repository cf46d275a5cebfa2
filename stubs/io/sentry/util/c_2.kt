// Stand-in for an obfuscated Sentry supplier interface; Sentry supplier is a stand-in as a whole.
package io.sentry.util

interface c_2 {
    fun d(): Any?
}
