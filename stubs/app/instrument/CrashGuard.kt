// Stand-in for app.instrument.CrashGuard: the Facebook SDK is a stand-in as a whole here: the code reaches its obfuscated members (LoginButton.h, FacebookServiceException.b) (CrashShieldHandler)
package app.instrument

object CrashGuard {
    private val crashing = HashSet<Any>()

    @JvmStatic
    fun isCrashing(owner: Any): Boolean = synchronized(crashing) { owner in crashing }

    @JvmStatic
    fun handleThrowable(owner: Any, throwable: Throwable) {
        synchronized(crashing) { crashing.add(owner) }
    }
}
