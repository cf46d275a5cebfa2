// Stand-in for an obfuscated Sentry class; Sentry is a stand-in as a whole (the code reaches obfuscated members the real jar lacks).
// Scope-callback consumer: handed a callback for the scope.
package io.sentry

import app.scope.TaggedScopeCallback

interface j1_2 {
    fun c(callback: TaggedScopeCallback)
}
