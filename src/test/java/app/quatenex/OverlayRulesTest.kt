package app.quatenex

import androidx.constraintlayout.widget.ConstraintLayout
import com.garlador.sdk.internal._02_features._01_General._01_Presentation.SOLWebContentPosition
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowNetwork

@RunWith(RobolectricTestRunner::class)
class OverlayRulesTest {
    private fun style(position: SOLWebContentPosition) =
        ContainerStyle(300, false, true, 0, false, 0f, 0, 0, position)

    @Test
    fun contentIsConstrainedToTheSidesItsPositionNames() {
        val parent = ConstraintLayout.LayoutParams.PARENT_ID
        val unset = ConstraintLayout.LayoutParams.UNSET

        val top = QuateNexFrameView(RuntimeEnvironment.getApplication())
        top.bindViewModel(style(SOLWebContentPosition.TOP_CENTER))
        val topParams = top.layoutParams as ConstraintLayout.LayoutParams
        assertEquals(300, topParams.width)
        assertEquals(listOf(parent, unset, parent, parent),
            listOf(topParams.topToTop, topParams.bottomToBottom, topParams.startToStart, topParams.endToEnd))

        val bottomLeft = QuateNexFrameView(RuntimeEnvironment.getApplication())
        bottomLeft.bindViewModel(style(SOLWebContentPosition.BOTTOM_LEFT))
        val bottomParams = bottomLeft.layoutParams as ConstraintLayout.LayoutParams
        assertEquals(listOf(unset, parent, parent, unset),
            listOf(bottomParams.topToTop, bottomParams.bottomToBottom, bottomParams.startToStart, bottomParams.endToEnd))
    }

    @Test
    fun dismissButtonDrawsInsideItsOwnSquare() {
        val button = DismissIconView(org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get())
        button.bind(DismissContainer(true, true, false, 48, 0, 0))
        val bounds = button.bounds!!
        assertEquals(listOf(0f, 0f, 48f, 48f), listOf(bounds.left, bounds.top, bounds.right, bounds.bottom))
        assertEquals(android.view.View.VISIBLE, button.visibility)

        button.bind(DismissContainer(false, true, false, 48, 0, 0))
        assertEquals(android.view.View.GONE, button.visibility)
    }

    @Test
    fun networkChangesReachTheQueuedSocketListeners() {
        val seen = mutableListOf<Boolean>()
        val listener = ConnectionChangeListener { seen += it }
        EventQueue.queue.add(listener)
        try {
            val callback = NetworkStateListener()
            callback.onLost(ShadowNetwork.newInstance(1))
            assertFalse(EventQueue.enabled)
            callback.onAvailable(ShadowNetwork.newInstance(1))
            assertTrue(EventQueue.enabled)
            assertEquals(listOf(false, true), seen)
        } finally {
            EventQueue.queue.remove(listener)
        }
    }
}
