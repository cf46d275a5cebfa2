package io.sentry.android.core

import android.content.Context
import java.util.ArrayDeque
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefs.PersistentQueue

@RunWith(RobolectricTestRunner::class)
class MultiRunnableTest {
    /** The queue is stored as its entries, each followed by the separator. */
    @Test
    fun queueIsSavedWithTrailingSeparators() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("queue", Context.MODE_PRIVATE)
        MultiRunnable(19, PersistentQueue(ArrayDeque(listOf("a", "b")), prefs, "pending", ",")).run()
        assertEquals("a,b,", prefs.getString("pending", null))
    }

    /** A display is timed as initial before full; with neither flag, nothing is stored. */
    @Test
    fun timeToDisplayPrefersInitial() {
        val both = io.sentry.react.e_2().apply { g = "span1"; d = true; e = true }
        MultiRunnable(13, both).run()
        val neither = io.sentry.react.e_2().apply { g = "span2" }
        MultiRunnable(13, neither).run()
        assertTrue(io.sentry.react.i.a.containsKey("ttid-span1"))
        assertFalse(io.sentry.react.i.a.containsKey("ttfd-span1"))
        assertFalse(io.sentry.react.i.a.keys.any { it.endsWith("span2") })
    }

    /** A watchdog tick records the uptime and clears its pending flag. */
    @Test
    fun watchdogTickClearsThePendingFlag() {
        val watchdog = b_2()
        MultiRunnable(watchdog, signals.Signal()).run()
        assertFalse(watchdog.i.get())
    }
}
