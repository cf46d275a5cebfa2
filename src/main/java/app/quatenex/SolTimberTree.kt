/*
 * Timber debug tree that builds implicit tags from a fixed prefix and the calling class's simple
 * name. It drops lines below WARN while SolLogger logging is off, and starts each message with a
 * priority emoji and, off the main thread, the thread name.
 */
package app.quatenex

import android.util.Log
import timber.log.Timber

class SolTimberTree : Timber.DebugTree() {

    override fun createStackElementTag(element: StackTraceElement): String {
        // Falls back to the full name when there is no dot. For example, "a.b.Foo" gives the tag
        // "Garlador_Foo".
        val tag = element.className.substringAfterLast('.', element.className)
        return "Garlador_$tag"
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (!SolLogger.isLoggingEnabled && priority < Log.WARN) return

        val threadName = Thread.currentThread().name
        val emoji = when (priority) {
            Log.VERBOSE -> "💬"
            Log.DEBUG -> "🐛"
            Log.INFO -> "ℹ️"
            Log.WARN -> "⚠️"
            Log.ERROR -> "❌"
            else -> ""
        }

        // Threads are told apart only by name, so any thread named "main" gets no thread prefix.
        val prefix = if (threadName != "main") {
            "[$threadName] $emoji $message"
        } else {
            "$emoji $message"
        }

        super.log(priority, tag, prefix, t)
    }
}
