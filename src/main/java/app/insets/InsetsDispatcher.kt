package app.insets

import V0.b_2
import android.view.View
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
import errors.ListenerErrors
import flags.ArchitectureFlags
import insetslisteners.InsetsListenerRegistry
import insetsstate.InsetsStateHost
import insetsstate.InsetsStateUpdate
import kotlin.math.max
import systembars.SystemBarInsetsTarget

/**
 * kind picks how target is cast and used, so a kind must always be paired with a matching target
 * type or the cast throws ClassCastException.
 */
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
			val bars = insets.a.h(647)
			when (val state = stateWrapper) {
				// With no state wrapper the update is posted to the native modules queue thread,
				// and is skipped entirely when the minified legacy architecture flag is on.
				null -> if (!ArchitectureFlags.UNSTABLE_ENABLE_MINIFY_LEGACY_ARCHITECTURE) reactContext.runOnNativeModulesQueueThread(InsetsStateUpdate(this, bars, reactContext))

				else -> state.updateState(WritableNativeMap().apply {
					// Fields a, b, c, d map to left, top, right, bottom, so bottom reads d and
					// right reads c.
					putDouble("left", A1_2.E(bars.a).toDouble())
					putDouble("top", A1_2.E(bars.b).toDouble())
					putDouble("bottom", A1_2.E(bars.d).toDouble())
					putDouble("right", A1_2.E(bars.c).toDouble())
				})
			}
			WindowInsetsCompat.b
		}

		3 -> (target as SystemBarInsetsTarget).let { sink ->
			val impl = insets.a
			sink.topInset = impl.h(647).b
			sink.bottomInset = impl.h(647).d
			sink.onInsetsChanged()
			insets
		}

		4 -> WindowsInsetsManager.b(target as WindowsInsetsManager, view, insets)
		5 -> {
			(target as InsetsListenerRegistry).run {
				val impl = insets.a
				val current = b_2.b(impl.h(519), impl.h(64))
				val ignoringVisibility = b_2.b(impl.i(519), impl.i(64))
				// Listeners are only visited when either inset value changes, so repeated
				// identical dispatches do nothing.
				if (current != currentInsets || ignoringVisibility != insetsIgnoringVisibility) {
					currentInsets = current
					insetsIgnoringVisibility = ignoringVisibility

					for (x in listeners.lastIndex downTo 0) listeners[x].callbacks.let { callbacks ->
						callbacks.lastIndex.let { y -> if (y >= 0) throw ListenerErrors.errorAt(y, callbacks) }
					}
				}
			}
			insets
		}

		6 -> (target as a_2).run {
			val impl = insets.a
			val content = ReactContextUtils.getContentView(a)
			// Both dimensions are MATCH_PARENT (-1), so only the margins carry the insets.
			val params = FrameLayout.LayoutParams(-1, -1)
			val triggerOffsetBottom =
				if (!e && ReactContextUtils.getSoftInputMode(a) == 16 && !d) true else false
			val systemBars = impl.h(2)
			val ime = impl.h(519)
			val bottom =
				if (!triggerOffsetBottom) 0 else impl.h(8).d
			params.setMargins(
				systemBars.a,
				if (!b) ime.b else 0,
				systemBars.c,
				if (!c) max(systemBars.d, bottom) else bottom
			)
			content?.layoutParams = params
			ViewCompat.l(view, insets)
		}

		else -> {
			SearchView.e(target as SearchView, insets)
			insets
		}
	}
}
