// Stand-in for app.crash.CrashGuard: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (the Facebook SDK's crash shield)
package app.crash

import java.util.Collections
import java.util.WeakHashMap

object CrashGuard {
    private val crashing = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmStatic
    fun isCrashing(owner: Any): Boolean = owner in crashing

    @JvmStatic
    fun handleThrowable(owner: Any, throwable: Throwable) {
        crashing.add(owner)
    }
}
