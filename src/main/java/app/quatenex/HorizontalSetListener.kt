package app.quatenex

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout

internal class HorizontalSetListener(
    private val layout : FrameLayout,
    private val onFinished : kg.a_2
) : AnimatorListenerAdapter() {

    /**
     * Like the detach kind of VerticalSetListener, but it posts a DetachTask of kind 8.
     */
    override fun onAnimationEnd(animation : Animator) {
        SdkLogger.logDebug(
            tag = HorizontalSetListener::class.java.simpleName,
            message = "\u2705 Detach animation completed"
        )

        // Posting at the front of the main queue runs the detach before messages already pending.
        Handler(Looper.getMainLooper()).postAtFrontOfQueue(
            DetachTask(layout, onFinished, 8)
        )
    }
}
