/*
 * Wires a registry with one listener, whose only callback counts notifications into heard.
 * InsetsDispatcher then drives it for inset changes, and InsetsAnimationCallback drives it for
 * animation ends.
 */
package app.insets

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import insetslisteners.InsetsListener
import insetslisteners.InsetsListenerRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Listeners hear of changed insets once per change, and of the end of the last running animation. */
@RunWith(RobolectricTestRunner::class)
class InsetsDispatchTest {
    private var heard = 0
    /**
     * JUnit builds a new instance for each test, so heard is 0 and the registry is fresh at the
     * start of both.
     */
    private val registry = InsetsListenerRegistry().apply {
        listeners.add(InsetsListener().apply { callbacks.add(Runnable { heard++ }) })
    }

    private fun bars(top: Int) = WindowInsetsCompat.Builder()
        .setInsets(WindowInsetsCompat.Type.statusBars(), Insets.of(0, top, 0, 0)).build()

    @Test
    fun changedInsetsReachTheListenersOnce() {
        val view = View(RuntimeEnvironment.getApplication())
        val dispatcher = InsetsDispatcher(5, registry)
        dispatcher.onApplyWindowInsets(view, bars(24))
        // The same insets arrive a second time, so the count must stay at 1, since nothing
        // changed.
        dispatcher.onApplyWindowInsets(view, bars(24))
        assertEquals(1, heard)
        assertEquals(Insets.of(0, 24, 0, 0), registry.currentInsets)
        // A top of 48 differs from the stored 24, so this counts as a change and brings the count
        // to 2.
        dispatcher.onApplyWindowInsets(view, bars(48))
        assertEquals(2, heard)
    }

    @Test
    fun animationEndNotifiesWhenTheCountReachesZero() {
        val callback = InsetsAnimationCallback(registry)
        val first = WindowInsetsAnimationCompat(WindowInsetsCompat.Type.statusBars(), null, 100)
        val second = WindowInsetsAnimationCompat(WindowInsetsCompat.Type.statusBars(), null, 100)
        callback.onPrepare(first)
        callback.onPrepare(second)
        // Two animations were prepared, so ending one still leaves one running and no notice goes
        // out.
        callback.onEnd(first)
        assertEquals(0, heard)
        callback.onEnd(second)
        assertEquals(1, heard)
    }
}
