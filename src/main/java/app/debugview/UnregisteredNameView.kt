/*
 * Shows a centered white text label in a vertical LinearLayout; debug builds tint the background
 * translucent red and let setName fill the label, while other builds leave the label empty.
 */
package app.debugview

import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import com.facebook.react.uimanager.ThemedReactContext

import buildflags.ReactBuildFlags

class UnregisteredNameView(context: ThemedReactContext) : LinearLayout(context) {

  val label = AppCompatTextView(context)

  init {
    label.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
    label.gravity = Gravity.CENTER
    label.setTextColor(Color.WHITE)
    label.text = ""

    if (ReactBuildFlags.DEBUG) {
      setBackgroundColor(0x55FF0000)
    }
    gravity = Gravity.CENTER_HORIZONTAL
    orientation = VERTICAL
    addView(label)
  }

  /**
   * Outside debug builds this does nothing, so the label keeps its empty text.
   */
  internal fun setName(name: String) {
    if (ReactBuildFlags.DEBUG) {
      label.text = "'$name' is not registered."
    }
  }
}
