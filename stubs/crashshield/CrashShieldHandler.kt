// Stand-in for the Facebook SDK's CrashShieldHandler (renamed or obfuscated by the decompiler); the Facebook SDK is a stand-in
// as a whole. Remembers which objects crashed.
package crashshield

object CrashShieldHandler {
    private val crashing = HashSet<Any>()

    @JvmField
    var enabled = false

    @JvmStatic
    fun isObjectCrashing(owner: Any): Boolean = synchronized(crashing) { owner in crashing }

    @JvmStatic
    fun handleThrowable(owner: Any, throwable: Throwable) {
        synchronized(crashing) { crashing.add(owner) }
    }
}
