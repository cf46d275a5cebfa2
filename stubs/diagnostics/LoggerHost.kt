// Stand-in: GMS measurement logger holder under an invented name; GMS is a stand-in as a whole
package diagnostics

class LoggerHost(@JvmField val logger: Logger) {
    class Logger(private val tag: String) {
        fun logTag(): String = tag
    }

    companion object {
        @JvmStatic
        fun checkInitialized(logger: Any?) {
            checkNotNull(logger) { "Component not created" }
        }
    }
}
