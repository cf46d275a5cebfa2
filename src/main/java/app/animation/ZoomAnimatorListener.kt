package app.animation

import android.animation.Animator
import android.animation.ValueAnimator
import com.jalderix.nitro.core.Promise
import spinner.SpinnerController
import spinner.SpinnerRing

/**
 * Each constructor fixes the mode, so the casts in each branch match. Mode 0 settles a promise for
 * a zoom animator, and mode 1 drives a spinner ring.
 */
class ZoomAnimatorListener private constructor(val mode: Int, val target: Any, val animator: Any) : Animator.AnimatorListener {

    constructor(target: Promise<Unit>, animator: ValueAnimator) : this(0, target, animator)

    constructor(controller: SpinnerController, ring: SpinnerRing) : this(1, ring, controller)

    private var canceled = false

    private fun onEmptyAnimationStart(animator: Animator) = Unit

    private fun onEmptyAnimationStop(animator: Animator) = Unit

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
                val a = this.animator as ValueAnimator
                if (!canceled && (a.isRunning || !a.isStarted || a.animatedFraction == 1.0f)) {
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
                val spinnerState = this.animator as SpinnerController
                val arcMotionRatio = target as SpinnerRing
                spinnerState.applyProgress(1.0f, arcMotionRatio, true)
                // Start, end and angle are saved before the entry advances.
                arcMotionRatio.savedStart = arcMotionRatio.start
                arcMotionRatio.savedEnd = arcMotionRatio.end
                arcMotionRatio.savedAngle = arcMotionRatio.angle
                // Modulo wraps to the first entry, so 4 entries go from index 3 back to 0. The
                // entries list must not be empty.
                arcMotionRatio.selectEntry((arcMotionRatio.entryIndex + 1) % arcMotionRatio.entries.size)
                // When finishing, the flag is cleared and the animator restarts at a fixed
                // duration; otherwise the cycle count grows by one.
                if (spinnerState.finishing) {
                    spinnerState.finishing = false
                    animator.cancel()
                    animator.setDuration(1332L)
                    animator.start()
                    if (arcMotionRatio.pendingReset) arcMotionRatio.pendingReset = false
                } else {
                    spinnerState.cycleCount = spinnerState.cycleCount + 1.0f
                }
            }
        }
    }

    /**
     * Mode 1 resets the cycle count at every start.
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
