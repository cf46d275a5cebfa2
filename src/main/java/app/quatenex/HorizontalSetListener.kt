/*
 * Listens for the end of a detach animation, logs it, then hands the layout and onFinished to a
 * ViewHideRunnable on the main thread.
 */
package app.quatenex

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout

class HorizontalSetListener(
    private val layout : FrameLayout,
    private val onFinished : Function0<Any?>
) : AnimatorListenerAdapter() {

    /**
     * Like the detach kind of VerticalSetListener, but it posts a ViewHideRunnable of kind 8.
     */
    override fun onAnimationEnd(animation : Animator) {
        SolLogger.logDebug(
            tag = HorizontalSetListener::class.java.simpleName,
            message = "\u2705 Detach animation completed"
        )

        // Posting at the front of the queue runs the hide step ahead of main-thread messages
        // already waiting.
        Handler(Looper.getMainLooper()).postAtFrontOfQueue(
            ViewHideRunnable(layout, onFinished, 8)
        )
    }
}
