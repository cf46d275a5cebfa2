/*
 * Converts framework insets to compat form relative to `view`, hands them to the host, and returns
 * the original insets unconsumed.
 */
package app.insets

import android.view.View
import android.view.WindowInsets
import androidx.core.view.WindowInsetsCompat

class WindowInsetsListener(val view: SheetContainer, val listener: SheetInsetsHost) : View.OnApplyWindowInsetsListener {
	override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
		val compat = WindowInsetsCompat.toWindowInsetsCompat(insets, view)
		listener.applyInsets(compat)
		return insets
	}
}
