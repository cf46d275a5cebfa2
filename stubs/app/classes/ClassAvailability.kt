// Stand-in for Sentry's LoadClass under a renamed name; Sentry is a stand-in as a whole.
package app.classes

import io.sentry.ILogger
import io.sentry.SentryLevel

object ClassAvailability {
    /** Whether the class loads here; a missing class is logged at debug. */
    @JvmStatic
    fun isAvailable(className: String, logger: ILogger): Boolean =
        try {
            Class.forName(className)
            true
        } catch (e: ClassNotFoundException) {
            logger.log(SentryLevel.DEBUG, "Class not available: $className", e)
            false
        }
}
