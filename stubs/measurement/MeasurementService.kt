// Stand-in: GMS measurement internal under an invented name; GMS is a stand-in as a whole (obfuscated members) (the measurement service and its log)
package measurement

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

    @JvmField val log = Log()

    companion object {
        @JvmStatic
        fun checkInitialized(component: Any?) {
            checkNotNull(component) { "Component not created" }
        }
    }
}
