// Stand-in for an obfuscated Sentry Android runnable; Sentry is a stand-in as a whole. Runs what it was given.
package io.sentry.android.core

open class L_2(private val action: Runnable) : Runnable {
    override fun run() = action.run()
}
