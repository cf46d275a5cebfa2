// Stand-in for an obfuscated Sentry class; Sentry is a stand-in as a whole (the code reaches obfuscated members the real jar lacks).
// AppState listener: told when the app goes to the background (k) and to the foreground (g).
package io.sentry.android.core

interface C_2 {
    fun k()

    fun g()
}
