/*
 * Routes Animator callbacks by the numeric kind, and the kind decides what target is cast to. Kind
 * 0 logs the end and calls a function, and kind 1 keeps an AnimationController's running flag in
 * step with start, end and cancel. Kind 2 passes STATE_HIDDEN to a bottom sheet behavior, kind 3
 * shows a view at the end, and kind 4 steps a frame index on each repeat. Any other pair of kind
 * and callback falls back to the adapter's empty default.
 */
package app.quatenex

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import animation.AnimationController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import frames.FrameSequenceAnimator

/**
 * target must have the type that its kind casts to, or that callback throws ClassCastException
 * when it fires.
 */
class TaggedAnimatorListener(val kind: Int, val target: Any?) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        when (kind) {
            1 -> {
                val controller = target as AnimationController
                controller.running = true
                controller.animate()
            }

            else -> super.onAnimationStart(animation)
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            0 -> {
                PushPayloadHandler.logAnimation(
                    animation,
                    TaggedAnimatorListener::class.java,
                    "✅ Animation completed"
                )
                (target as Function0<Any?>).invoke()
            }

            1 -> {
                val controller = target as AnimationController
                controller.running = false
                controller.owner().update()
            }

            2 -> {
                val behavior = target as BottomSheetBehavior<*>
                behavior.Q(BottomSheetBehavior.STATE_HIDDEN)
                if (behavior.W?.get() != null) {
                    behavior.W?.get()?.requestLayout()
                }
            }

            // If target is null, the safe call does nothing.
            3 -> {
                (target as View?)?.visibility = View.VISIBLE
            }

            else -> super.onAnimationEnd(animation)
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        when (kind) {
            1 -> (target as AnimationController).running = false
            else -> super.onAnimationCancel(animation)
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
        when (kind) {
            4 -> {
                super.onAnimationRepeat(animation)
                val animator = target as FrameSequenceAnimator
                // The index wraps with the modulo. For example, index 2 with 3 frames becomes 0.
                animator.currentFrameIndex = (animator.currentFrameIndex + 1) % animator.theme.frames.size
                animator.viewDirty = true
            }

            else -> super.onAnimationRepeat(animation)
        }
    }
}
