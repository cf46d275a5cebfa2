package listeners

import android.view.MotionEvent
import android.view.View

/**
 * Touch listener of the SDK's web views. Kind 0 (the promotion web view) consumes drag moves, so
 * the page does not scroll inside the popup, and lets taps through to the page.
 */
class ConsumeTouchListener(val kind: Int) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean =
        event.action == MotionEvent.ACTION_MOVE
}
