// Stand-in for a Sentry class; Sentry is a stand-in as a whole (the code reaches obfuscated and private members the real jar lacks).
package io.sentry.protocol

class SentryStackTrace(val frames: List<SentryStackFrame>) {
    var snapshot: Boolean? = null
}
