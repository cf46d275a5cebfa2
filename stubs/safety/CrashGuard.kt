// Stand-in: Facebook SDK internal under an invented name; the Facebook SDK is a stand-in as a whole (obfuscated members) (CrashShieldHandler)
package safety

object CrashGuard {
    private val crashing = HashSet<Class<*>>()

    @JvmStatic
    fun isCrashing(type: Class<*>): Boolean = synchronized(crashing) { crashing.contains(type) }

    @JvmStatic
    fun handle(type: Class<*>, throwable: Throwable) {
        synchronized(crashing) { crashing.add(type) }
    }
}
