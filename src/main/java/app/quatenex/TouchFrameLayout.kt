/*
 * Frame that handles only touches landing on one of its children. A touch anywhere else is
 * consumed and dropped. Hit-testing compares raw screen coordinates with each child's on-screen
 * bounds.
 */
package app.quatenex

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

@SuppressLint("ViewConstructor")
class TouchFrameLayout(context: Context) : FrameLayout(context) {

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val touchedView = touchedView(ev.rawX, ev.rawY)
        if (touchedView != null) {
            return super.dispatchTouchEvent(ev)
        }

        // Returning true here marks the touch as handled, so a touch outside every child stops at
        // this layout.
        return true
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Over a child, the event is intercepted and sent to onTouchEvent, which forwards it to
        // that child itself.
        return touchedView(ev.rawX, ev.rawY) != null
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        touchedView(event.rawX, event.rawY)?.let { child ->
            val dx = scrollX - child.left.toFloat()
            val dy = scrollY - child.top.toFloat()
            event.offsetLocation(dx, dy)
            child.dispatchTouchEvent(event)
            event.offsetLocation(-dx, -dy)
        }
        return true
    }

    /**
     * Null when there is no child or the first child is not PromotionOverlayView.
     */
    fun getComponents(): PromotionOverlayView? {
        return getChildAt(0) as? PromotionOverlayView
    }

    // Returns the topmost child whose on-screen bounds contain the given point.
    fun touchedView(x: Float, y: Float): View? {
        // Walks from the last child down to the first, so the child drawn on top wins where
        // children overlap.
        for (i in (childCount - 1) downTo 0) {
            val child = getChildAt(i)
            val location = IntArray(2)
            child.getLocationOnScreen(location)

            val childLeft = location[0]
            val childRight = childLeft + child.width
            val childTop = location[1]
            val childBottom = childTop + child.height

            // Both edges count as inside: a child at screen x 100 with width 50 matches x from 100
            // to 150.
            if (x >= childLeft && x <= childRight && y >= childTop && y <= childBottom) {
                return child
            } else {
                continue
            }
        }

        return null
    }
}
