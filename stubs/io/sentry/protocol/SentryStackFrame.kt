// Stand-in for a Sentry class; Sentry is a stand-in as a whole (the code reaches obfuscated and private members the real jar lacks).
package io.sentry.protocol

class SentryStackFrame {
    var module: String? = null
    var function: String? = null
    var filename: String? = null
    var lineno: Int? = null
}
