// Stand-in: GMS measurement internal under an invented name; GMS is a stand-in as a whole (obfuscated members) (the measurement service and its log)
package measurement

/**
 * Nine log channels keep only message text and drop every argument; the worker-thread check does
 * nothing; getLong ignores appId and gives 0 for unset flags; both null checks throw
 * IllegalStateException.
 */
class MeasurementService {
    class Channel {
        @JvmField val messages = ArrayList<String?>()

        fun logWithArg(arg: Any?, message: String?) {
            messages.add(message)
        }

        fun logWithTwoArgs(message: String?, a: Any?, b: Any?) {
            messages.add(message)
        }

        fun logWithThreeArgs(message: String?, a: Any?, b: Any?, c: Any?) {
            messages.add(message)
        }

        fun log(message: String?) {
            messages.add(message)
        }
    }

    class Log {
        @JvmField val debug = Channel()
        @JvmField val serviceError = Channel()
        @JvmField val internalError = Channel()
        @JvmField val error = Channel()
        @JvmField val verbose = Channel()
        @JvmField val serviceWarning = Channel()
        @JvmField val internalWarning = Channel()
        @JvmField val warning = Channel()
        @JvmField val info = Channel()
    }

    class Scheduler {
        fun checkOnWorkerThread() {}
    }

    class PersistedConfig {
        @JvmField val pendingEventUri = java.util.concurrent.atomic.AtomicReference<String?>()
        @JvmField val pendingEventTime = java.util.concurrent.atomic.AtomicLong()
    }

    class Settings {
        @JvmField val values = HashMap<Any, Long>()

        fun getLong(appId: String?, flag: Any): Long = values[flag] ?: 0L
    }

    @JvmField val log = Log()
    @JvmField val scheduler = Scheduler()
    @JvmField val persistedConfig = PersistedConfig()
    @JvmField val settings = Settings()
    @JvmField var disabled = false

    fun isDisabled(): Boolean = disabled

    companion object {
        @JvmStatic
        fun checkActive(component: Any?) {
            checkNotNull(component) { "Component not created" }
        }

        @JvmStatic
        fun checkInitialized(component: Any?) {
            checkNotNull(component) { "Component not created" }
        }
    }
}
