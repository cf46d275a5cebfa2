/*
 * Runs an end-of-animation step picked by kind. Kind 0 queues a ViewHideRunnable for the
 * FrameLayout target and the Function0 argument; any other kind passes the target and the argument
 * View to androidx.core.view calls.
 */
package app.quatenex

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout

class AnimatorEndListener(
    val target: Any?,
    val kind: Int,
    val argument: Any?
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            0 -> {
                SolLogger.logInfo(AnimatorEndListener::class.java.simpleName, "✅ Detach animation completed")
                val mainHandler = Handler(Looper.getMainLooper())
                // Posting to the front of the queue makes the hide run ahead of messages already
                // waiting on the main looper.
                mainHandler.postAtFrontOfQueue(
                    ViewHideRunnable(target as FrameLayout, argument as Function0<Unit>, 2)
                )
            }
            else -> {
                val insetsAnimation = target as androidx.core.view.o0_2
                insetsAnimation.a.e(1f)
                androidx.core.view.j0_2.f(argument as View, insetsAnimation)
            }
        }
    }
}
