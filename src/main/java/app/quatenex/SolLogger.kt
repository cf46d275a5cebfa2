/*
 * Forwards tagged messages to Timber at five levels, and skips each call while isLoggingEnabled is
 * false.
 */
package app.quatenex

import timber.log.Timber

object SolLogger {
    init {
        ThreadLocal<Any>()
    }

    /**
     * A process-wide switch; setting it to false silences every method below.
     */
    var isLoggingEnabled = true

    @JvmStatic
    fun logVerbose(tag: String, message: String): Unit? {
        // Returns null when skipped and Unit when logged, while logDebug and logWarning return
        // nothing either way.
        takeIf { isLoggingEnabled } ?: return null
        Timber.tag(tag).v(message)
        return Unit
    }

    @JvmStatic
    fun logDebug(tag: String, message: String) {
        takeIf { isLoggingEnabled } ?: return
        Timber.tag(tag).d(message)
    }

    @JvmStatic
    fun logInfo(tag: String, message: String): Unit? {
        takeIf { isLoggingEnabled } ?: return null
        Timber.tag(tag).i(message)
        return Unit
    }

    @JvmStatic
    fun logWarning(tag: String, message: String) {
        takeIf { isLoggingEnabled } ?: return
        Timber.tag(tag).w(message)
    }

    @JvmStatic
    fun logError(tag: String, message: String, exception: Exception?): Unit? {
        takeIf { isLoggingEnabled } ?: return null
        Timber.tag(tag).e(exception, message)
        return Unit
    }
}
