// Stand-in for an obfuscated Sentry class; Sentry is a stand-in as a whole (the code reaches obfuscated members the real jar lacks).
// ScopeCallback: run against the current scope.
package io.sentry

interface f1_2 {
    fun g(s: S_2)
}
