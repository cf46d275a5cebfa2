/*
 * Serves two roles, picked by the private mode. In mode 0 it settles a Promise when a zoom
 * animation ends or is canceled. In mode 1 it steps a spinner ring through its entries on each
 * repeat. The second constructor swaps the argument order, storing the ring as target and the
 * controller as animator.
 */
package app.animation

import android.animation.Animator
import android.animation.ValueAnimator
import com.jalderix.nitro.core.Promise
import spinner.SpinnerController
import spinner.SpinnerRing

class ZoomAnimatorListener private constructor(val mode: Int, val target: Any, val animator: Any) : Animator.AnimatorListener {

    constructor(target: Promise<Unit>, animator: ValueAnimator) : this(0, target, animator)

    constructor(controller: SpinnerController, ring: SpinnerRing) : this(1, ring, controller)

    private var canceled = false

    private fun onEmptyAnimationStart(animator: Animator) = Unit

    private fun onEmptyAnimationStop(animator: Animator) = Unit

    /**
     * Android calls onAnimationEnd after onAnimationCancel, so the canceled flag is set here to
     * stop that later end from resolving a promise that was already rejected.
     */
    override fun onAnimationCancel(animator: Animator) {
        when (mode) {
            0 -> {
                canceled = true
                (target as Promise<Unit>)
                    .reject(Error("The Zoom animation was canceled!"))
            }

            else -> Unit
        }
    }

    override fun onAnimationEnd(animator: Animator) {
        when (mode) {
            0 -> {
                val zoomAnimator = this.animator as ValueAnimator
                // The promise resolves only if the animation was not canceled and is still
                // running, never started, or reached fraction 1.
                if (!canceled && (zoomAnimator.isRunning || !zoomAnimator.isStarted || zoomAnimator.animatedFraction == 1.0f)) {
                    (target as Promise<Unit>).resolve(Unit)
                }
            }

            else -> Unit
        }
    }

    override fun onAnimationRepeat(animator: Animator) {
        when (mode) {
            0 -> Unit
            else -> {
                val controller = this.animator as SpinnerController
                val ring = target as SpinnerRing
                controller.applyProgress(1.0f, ring, true)
                // Copies the ring's current start, end and angle into the saved fields before
                // moving to the next entry.
                ring.savedStart = ring.start
                ring.savedEnd = ring.end
                ring.savedAngle = ring.angle
                // The index wraps around; with 3 entries, index 2 goes back to 0.
                ring.selectEntry((ring.entryIndex + 1) % ring.entries.size)
                // A pending finish restarts the animator with a 1332 ms duration. Otherwise the
                // repeat only adds one to cycleCount.
                if (controller.finishing) {
                    controller.finishing = false
                    animator.cancel()
                    animator.setDuration(1332L)
                    animator.start()
                    if (ring.pendingReset) ring.pendingReset = false
                } else {
                    controller.cycleCount = controller.cycleCount + 1.0f
                }
            }
        }
    }

    /**
     * A fresh start resets the spinner's cycle count to zero.
     */
    override fun onAnimationStart(animator: Animator) {
        when (mode) {
            0 -> Unit
            else -> {
                (this.animator as SpinnerController).cycleCount = 0.0f
            }
        }
    }
}
