// Stand-in for the Facebook SDK's CrashHandler (renamed or obfuscated by the decompiler); the Facebook SDK is a stand-in
// as a whole. Passes each uncaught exception on to the handler it replaced.
package crashhandler

class CrashHandler(val previousHandler: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        previousHandler?.uncaughtException(thread, throwable)
    }

    companion object {
        @JvmField
        val lock = Any()

        @JvmField
        var instance: CrashHandler? = null
    }
}
