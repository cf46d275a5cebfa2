// Stand-in for an obfuscated Sentry class; Sentry is a stand-in as a whole (the code reaches obfuscated members the real jar lacks).
// SpanFinishedCallback: told when a span finishes.
package io.sentry

interface u2_2 {
    fun a(span: s2_2)
}
