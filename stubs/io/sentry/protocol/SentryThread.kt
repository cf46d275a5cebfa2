// Stand-in for a Sentry class; Sentry is a stand-in as a whole (the code reaches obfuscated and private members the real jar lacks).
package io.sentry.protocol

class SentryThread {
    var name: String? = null
    var priority: Int? = null
    var id: Long? = null
    var daemon: Boolean? = null
    var state: String? = null
    var crashed: Boolean? = null
    var stacktrace: SentryStackTrace? = null
}
