/*
 * Drives AccessibilityDelegate under Robolectric against a real NestedScrollView and a plain View.
 * The scroll view's content is taller than its viewport, so the page-scroll actions it offers and
 * performs depend on its scroll position. The event test shows that a role stored under the
 * accessibility_role tag sets the event's class name.
 */
package ui

import android.view.View
import android.view.View.MeasureSpec
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.widget.NestedScrollView
import com.facebook.react.uimanager.ReactAccessibilityDelegate.AccessibilityRole
import com.frontendmobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The scroll view offers and performs only the page scrolls its position allows; a role names the class. */
@RunWith(RobolectricTestRunner::class)
class AccessibilityDelegateTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * A 100x100 viewport over a 500-tall child leaves a 400 px scroll range. At Y 0 only
     * forward/down is possible, and at Y 400 only backward/up.
     */
    private fun scrollView(): NestedScrollView {
        val view = NestedScrollView(context)
        view.addView(View(context).apply { minimumHeight = 500 }, 100, 500)
        // Both measure and layout are needed; without them the child has no size, there is no
        // scroll range, and no scroll action could be expected.
        view.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY))
        view.layout(0, 0, 100, 100)
        return view
    }

    private fun actions(view: View): List<Int> {
        val info = AccessibilityNodeInfoCompat.obtain()
        AccessibilityDelegate(5).onInitializeAccessibilityNodeInfo(view, info)
        // Only action ids are returned. The callers drop the accessibility-focus action, so only
        // the scroll actions are compared.
        return info.actionList.map { it.id }
    }

    @Test
    fun scrollActionsFollowThePosition() {
        val view = scrollView()
        assertEquals(
            listOf(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, android.R.id.accessibilityActionScrollDown),
            actions(view).filter { it != AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS },
        )
        // From the top there is room to scroll forward, so performing the action returns true.
        assertTrue(AccessibilityDelegate(5).performAccessibilityAction(view, AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, null))
        view.scrollTo(0, 400)
        assertEquals(
            listOf(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD, android.R.id.accessibilityActionScrollUp),
            actions(view).filter { it != AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS },
        )
        // At the bottom, scroll-down is refused and returns false, which matches its absence from
        // the offered actions.
        assertFalse(AccessibilityDelegate(5).performAccessibilityAction(view, android.R.id.accessibilityActionScrollDown, null))
    }

    @Test
    fun roleTagNamesTheEventClass() {
        val view = View(context)
        view.setTag(R.id.accessibility_role, AccessibilityRole.BUTTON)
        val event = AccessibilityEvent.obtain()
        AccessibilityDelegate(1).onInitializeAccessibilityEvent(view, event)
        assertEquals("android.widget.Button", event.className)
    }
}
