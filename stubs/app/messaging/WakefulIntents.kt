// Stand-in for Firebase messaging's WakeLockHolder under a renamed name; Firebase messaging is not on the
// class path. Holds the intents started with a wake lock until each is completed.
package app.messaging

import android.content.Intent

object WakefulIntents {
    @JvmField
    val pending: MutableSet<Intent> = java.util.Collections.synchronizedSet(HashSet())

    /** completeWakefulIntent: the intent no longer holds a wake lock. */
    @JvmStatic
    fun complete(intent: Intent) {
        pending.remove(intent)
    }
}
