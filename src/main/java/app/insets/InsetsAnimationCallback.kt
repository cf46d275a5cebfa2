/*
 * Drives inset-related state for two kinds of owner through one WindowInsetsAnimationCompat
 * callback, with `kind` choosing the branch. Kind 0 serves a SheetDelegate. onPrepare raises its
 * coordinator's running-animation count and flags the footer. onEnd lowers the count and clears
 * the flag, then refreshes the owner's sheet view. onProgress forwards the insets to the delegate.
 * Kind 1 serves an InsetsListenerRegistry. onStart records in `target` which sides each animation
 * moves. onPrepare and onEnd raise and lower each listener's active-animation count, and
 * onProgress runs every listener callback on each frame. The private primary constructor leaves
 * only the two secondary ones, which keeps `kind` matched to the casts below.
 */
package app.insets

import androidx.core.graphics.Insets
import android.graphics.RectF
import android.os.Build
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import com.swmansion.rnscreens.bottomsheet.SheetDelegate
import insetslisteners.InsetsListenerRegistry
import java.util.HashMap
import kotlin.math.max

class InsetsAnimationCallback private constructor(val kind: Int, val target: Any, val owner: Any) : WindowInsetsAnimationCompat.Callback(0) {
	override fun onEnd(animation: WindowInsetsAnimationCompat) {
		when (kind) {
			0 -> {
				animation.run {
					if ((typeMask and 8) != 0) (target as SheetDelegate).let { delegate ->
						delegate.a.run {
							sheetAnimationCoordinator.let {
								// Clamped at zero, so an onEnd without a matching onPrepare leaves
								// a count of 0 at 0 instead of going to -1.
								it.runningAnimationCount = max(0, it.runningAnimationCount - 1)
							}
							footer?.isInsetsAnimationRunning = false
						}
					}
				}
				(owner as SheetInsetsHost).sheetView().refresh()
			}

			else -> (owner as InsetsListenerRegistry).run {
				if ((animation.typeMask and 0x207) != 0) target.let {
					(target as HashMap<WindowInsetsAnimationCompat, Int>).remove(animation)
					for (x in listeners.lastIndex downTo 0) listeners[x].let { insets ->
						insets.activeAnimationCount.also { y ->
							insets.activeAnimationCount -= 1
							// `y` holds the count before the decrement, so callbacks fire only on
							// a drop to zero (1 to 0), never on 0 to -1; they run last first.
							if (y > 0 && insets.activeAnimationCount == 0) for (z in insets.callbacks.lastIndex downTo 0) insets.callbacks[z].run()
						}
					}
				}
			}
		}
	}

	override fun onPrepare(animation: WindowInsetsAnimationCompat) {
		when (kind) {
			0 -> {
				super.onPrepare(animation)
				animation.run {
					if ((typeMask and 8) != 0) (target as SheetDelegate).let { delegate ->
						delegate.a.run {
							sheetAnimationCoordinator.let {
								// Paired with the decrement in onEnd under the same mask test.
								it.runningAnimationCount += 1
								it.onAnimationStarted()
							}
							footer?.isInsetsAnimationRunning = true
						}
					}
				}
			}

			else -> (owner as InsetsListenerRegistry).run { if ((animation.typeMask and 0x207) != 0) listeners.let { for (x in it.lastIndex downTo 0) it[x].activeAnimationCount += 1 } }
		}
	}

	override fun onProgress(insets: WindowInsetsCompat, runningAnimations: List<WindowInsetsAnimationCompat>) = when (kind) {
		// Below API R the insets pass through without reaching the delegate.
		0 -> insets.also { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) (target as SheetDelegate).d(it) }
		else -> (owner as InsetsListenerRegistry).run {
			val animatedInsetTypes = RectF(1f, 1f, 1f, 1f)
			for (x in runningAnimations.lastIndex downTo 0) runningAnimations[x].let { runningAnimation ->
				(target as HashMap<WindowInsetsAnimationCompat, Int>)[runningAnimation]?.let { runningAnimationInsetTypes ->
					runningAnimation.let { animation ->
						val animationInsetsValue = animation.interpolatedFraction
						if ((runningAnimationInsetTypes and 1) != 0) animatedInsetTypes.left = animationInsetsValue
						if ((runningAnimationInsetTypes and 2) != 0) animatedInsetTypes.top = animationInsetsValue
						if ((runningAnimationInsetTypes and 4) != 0) animatedInsetTypes.right = animationInsetsValue
						if ((runningAnimationInsetTypes and 8) != 0) animatedInsetTypes.bottom = animationInsetsValue
					}
				}
			}
			Insets.max(insets.getInsets(519), insets.getInsets(64))
			// Every callback of every listener runs on each progress frame, whatever sides the
			// running animations move.
			for (x in listeners.lastIndex downTo 0) listeners[x].callbacks.let { callbacks ->
				for (y in callbacks.lastIndex downTo 0) callbacks[y].run()
			}
			insets
		}
	}

	override fun onStart(animation: WindowInsetsAnimationCompat, bounds: WindowInsetsAnimationCompat.BoundsCompat) = when (kind) {
		1 -> bounds.also {
			if ((animation.typeMask and 0x207) != 0) it.let {
				// Bit mask of the sides whose insets change during the animation
				var types = 0
				// E.g. a lower bottom of 0 and an upper bottom of 300 set only bit 8, so 8 is
				// stored for this animation.
				it.upperBound.let { ci ->
					it.lowerBound.let {
						if (ci.left != it.left) types = types or 1
						if (ci.top != it.top) types = types or 2
						if (ci.right != it.right) types = types or 4
						if (ci.bottom != it.bottom) types = types or 8
					}
				}
				(target as HashMap<WindowInsetsAnimationCompat, Int>).put(animation, types)
			}
		}

		else -> bounds
	}

	/**
	 * Pairs kind 1 with a fresh, empty map of animations to side masks.
	 */
	constructor(owner: InsetsListenerRegistry) : this(1, HashMap<WindowInsetsAnimationCompat, Int>(), owner)
	/**
	 * Pairs kind 0 with the delegate as target.
	 */
	constructor(delegate: SheetDelegate, owner: SheetInsetsHost) : this(0, delegate, owner)
}
