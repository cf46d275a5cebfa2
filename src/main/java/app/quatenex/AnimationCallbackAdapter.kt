/*
 * Handles animator events according to caseSwitch. For 0, the end event logs and then posts a
 * ViewHideRunnable to the front of the main queue; the runnable is built from clazz as a
 * FrameLayout and callBack as a function, and start and cancel keep the empty default handling.
 * Any other value calls c() on end, but only the value 1 calls a() on cancel and b() on start.
 */
package app.quatenex

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout

/**
 * Trigger when the animation reach to end or cancel.
 */
class AnimationCallbackAdapter(private val clazz: Any?, private val caseSwitch: Int, private val callBack: Any?): AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (caseSwitch == 0) {
            SolLogger.logDebug(this::class.java.simpleName, "✅ Detach animation completed")
            // Posting at the front of the queue runs the hide before any other pending main-thread
            // messages, whichever thread ended the animation.
            Handler(Looper.getMainLooper()).postAtFrontOfQueue(ViewHideRunnable(clazz as FrameLayout, callBack as Function0<Any?>, 1))
        } else {
            (clazz as androidx.core.view.d0_2).c()
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        if (caseSwitch == 1) {
            (clazz as androidx.core.view.d0_2).a()
        } else {
            super.onAnimationCancel(animation)
        }
    }

    override fun onAnimationStart(animation: Animator) {
        if (caseSwitch == 1) {
            (clazz as androidx.core.view.d0_2).b()
        } else {
            super.onAnimationStart(animation)
        }
    }
}
