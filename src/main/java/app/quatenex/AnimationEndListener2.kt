/*
 * Handles an animation's end in one of two ways picked by animationKind. Kind 0 treats target as a
 * FrameLayout and callbackTarget as a function, builds a ViewHideRunnable from them and posts it
 * to the front of the main-thread queue. Any other kind treats target as a
 * TransitionAnimatorHolder, clears its in-progress flag and moves a sheet that is still presenting
 * to presented.
 */
package app.quatenex

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import app.formsheet.TransitionAnimatorHolder
import com.swmansion.rnscreens.gamma.modals.formsheet.FormSheetPresentationState

class AnimationEndListener2(
    val target: Any,
    val animationKind: Int,
    val callbackTarget: Any
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        when (animationKind) {
            0 -> {
                SolLogger.logDebug(AnimationEndListener2::class.java.simpleName, "✅ Detach animation completed")

                val mainHandler = Handler(Looper.getMainLooper())

                val v = target as FrameLayout
                val fallbackRunnable = callbackTarget as () -> Any?
                val action = ViewHideRunnable(v, fallbackRunnable, 3)

                // Posting at the front of the queue makes this runnable run before work already
                // waiting on the main looper.
                mainHandler.postAtFrontOfQueue(action)
            }
            else -> {
                val holder = target as TransitionAnimatorHolder
                holder.transitionState.inProgress = false
                // The field is cleared only while it still holds the set this listener was built
                // with, so an animator started since then is kept.
                if (holder.runningAnimator == callbackTarget as AnimatorSet) {
                    holder.runningAnimator = null
                }
                if (holder.presentationState == FormSheetPresentationState.PRESENTING) {
                    holder.presentationState = FormSheetPresentationState.PRESENTED
                    holder.presentationListener?.onPresented()
                    holder.onTransitionEnd()
                }
            }
        }
    }
}
