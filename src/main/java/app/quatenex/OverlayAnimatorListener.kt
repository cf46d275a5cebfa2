/*
 * One listener class serves two uses, chosen by the public constructor: a layout and action give
 * mode 0, and an owner and collection give mode 1. Both are stored as Any and cast back for each
 * mode. In mode 0, the end of the animation posts a ViewHideRunnable for the layout on the main
 * looper. In mode 1, the start adds the animator to the owner's running animators, and the end
 * removes it from both the collection and the owner.
 */
package app.quatenex

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import animation.AnimatorOwner
import collection.AnimatorCollection

/**
 * Animation listener with two modes.
 *
 * Mode 0: once the detach animation ends, hides the layout on the main thread.
 * Mode 1: tracks the animator in the owner's running animators while it runs.
 */
class OverlayAnimatorListener private constructor(
    val mode: Int,
    val target: Any,
    val callback: Any,
) : AnimatorListenerAdapter() {
    constructor(layout: FrameLayout, action: () -> Unit) : this(0, layout, action)
    /**
     * The order is swapped on purpose: the collection becomes target and the owner becomes
     * callback, which matches the casts below.
     */
    constructor(owner: AnimatorOwner, collection: AnimatorCollection) : this(1, collection, owner)

    override fun onAnimationStart(animator: Animator) {
        when (mode) {
            1 -> {
                val owner = callback as AnimatorOwner
                owner.runningAnimators.add(animator)
            }
            else -> super.onAnimationStart(animator)
        }
    }

    override fun onAnimationEnd(animator: Animator) {
        when (mode) {
            0 -> {
                SolLogger.logDebug(
                    OverlayAnimatorListener::class.java.simpleName,
                    "✅ Detach animation completed",
                )
                // postAtFrontOfQueue runs the hide ahead of messages already waiting on the main
                // queue.
                @Suppress("UNCHECKED_CAST")
                Handler(Looper.getMainLooper()).postAtFrontOfQueue(
                    ViewHideRunnable(target as FrameLayout, callback as () -> Unit, 5),
                )
            }
            else -> {
                val collection = target as AnimatorCollection
                val owner = callback as AnimatorOwner
                collection.remove(animator)
                owner.runningAnimators.remove(animator)
            }
        }
    }
}
