/*
 * Routes window insets to one of several targets, with `kind` fixing both the target's type and
 * the handling. Kinds 0, 1, 4 and the default hand the insets to another object. Kind 2 publishes
 * the four sides to React state. Kind 3 stores the top and bottom and notifies the target. Kind 5
 * refreshes a listener registry. Kind 6 sets margins on the content view. The constructor is
 * public, so the caller must pass a target matching `kind`, or the cast throws ClassCastException.
 */
package app.insets

import androidx.core.graphics.Insets
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.facebook.react.bridge.WritableNativeMap
import com.google.android.gms.internal.measurement.A1_2
import com.google.android.material.search.SearchView
import com.reactnativekeyboardcontroller.views.a_2
import com.swmansion.reanimated.keyboard.WindowsInsetsManager
import com.swmansion.rnscreens.bottomsheet.SheetDelegate
import contextutils.ReactContextUtils
import config.ArchitectureFlags
import insetslisteners.InsetsListenerRegistry
import insetsstate.InsetsStateHost
import insetsstate.InsetsStateUpdate
import kotlin.math.max
import systembars.SystemBarInsetsTarget

class InsetsDispatcher(val kind: Int, val target: Any) : OnApplyWindowInsetsListener {
	override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat = when (kind) {
		0 -> {
			(target as SheetDelegate).d(insets)
			insets
		}

		1 -> {
			(target as SheetInsetsHost).applyInsets(insets)
			insets
		}

		2 -> (target as InsetsStateHost).run {
			val bars = insets.getInsets(647)
			when (val state = stateWrapper) {
				// With no state wrapper, the update is queued on the native modules thread; if the
				// flag is set, nothing is sent.
				null -> if (!ArchitectureFlags.UNSTABLE_ENABLE_MINIFY_LEGACY_ARCHITECTURE) reactContext.runOnNativeModulesQueueThread(InsetsStateUpdate(this, bars, reactContext))

				else -> state.updateState(WritableNativeMap().apply {
					putDouble("left", A1_2.E(bars.left).toDouble())
					putDouble("top", A1_2.E(bars.top).toDouble())
					putDouble("bottom", A1_2.E(bars.bottom).toDouble())
					putDouble("right", A1_2.E(bars.right).toDouble())
				})
			}
			// Consumed, so views further down see no insets from this dispatch.
			WindowInsetsCompat.CONSUMED
		}

		3 -> (target as SystemBarInsetsTarget).let { sink ->
			val impl = insets
			sink.topInset = impl.getInsets(647).top
			sink.bottomInset = impl.getInsets(647).bottom
			sink.onInsetsChanged()
			insets
		}

		4 -> WindowsInsetsManager.b(target as WindowsInsetsManager, view, insets)
		5 -> {
			(target as InsetsListenerRegistry).run {
				val impl = insets
				// Per side, the larger of the two masks: a left of 0 and 10 gives 10.
				val current = Insets.max(impl.getInsets(519), impl.getInsets(64))
				val ignoringVisibility = Insets.max(impl.getInsetsIgnoringVisibility(519), impl.getInsetsIgnoringVisibility(64))
				// Listeners are only visited when either inset value changes, so repeated
				// identical dispatches do nothing; each listener's callbacks then run, last first.
				if (current != currentInsets || ignoringVisibility != insetsIgnoringVisibility) {
					currentInsets = current
					insetsIgnoringVisibility = ignoringVisibility

					for (x in listeners.lastIndex downTo 0) listeners[x].callbacks.let { callbacks ->
						for (y in callbacks.lastIndex downTo 0) callbacks[y].run()
					}
				}
			}
			insets
		}

		6 -> (target as a_2).run {
			val impl = insets
			val content = ReactContextUtils.getContentView(a)
			// Both dimensions are MATCH_PARENT, so only the margins carry the insets.
			val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
			// True only when `e` and `d` are false and the soft input mode is adjust-resize;
			// otherwise `bottom` below is 0.
			val triggerOffsetBottom =
				if (!e && ReactContextUtils.getSoftInputMode(a) == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE && !d) true else false
			val systemBars = impl.getInsets(2)
			val ime = impl.getInsets(519)
			val bottom =
				if (!triggerOffsetBottom) 0 else impl.getInsets(8).bottom
			// With `c` false, the bottom margin is the larger value, e.g. 48 and 300 give 300.
			// With `c` true it is `bottom` alone. The top margin is dropped when `b` is set.
			params.setMargins(
				systemBars.left,
				if (!b) ime.top else 0,
				systemBars.right,
				if (!c) max(systemBars.bottom, bottom) else bottom
			)
			// With no content view, no margins are applied, but dispatch still continues below.
			content?.layoutParams = params
			// Runs the view's default inset handling and returns its result.
			ViewCompat.onApplyWindowInsets(view, insets)
		}

		else -> {
			SearchView.e(target as SearchView, insets)
			insets
		}
	}
}
