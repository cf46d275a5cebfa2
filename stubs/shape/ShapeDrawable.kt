// Stand-in for a Material Components piece (MaterialShapeDrawable) under an invented name; Material is a stand-in as a whole
// (obfuscated r = setFillColor). Draws as the platform GradientDrawable.
package shape

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable

open class ShapeDrawable : GradientDrawable() {
    var elevation: Float = 0f
        private set

    /** The tint colour the drawable resolved, as last set. */
    @JvmField var resolvedTintColor: Int = 0

    fun setElevation(elevation: Float) {
        this.elevation = elevation
    }

    fun r(fillColor: ColorStateList) {
        setColor(fillColor)
    }
}
