// Stand-in: ConstraintLayout's StateSet.Variant under an invented name; ConstraintLayout is the real AAR, whose StateSet.State and StateSet.Variant are package-private, so the code's invented names for them stand in beside it
package constraint

import android.content.Context
import android.util.Xml
import androidx.constraintlayout.widget.R
import org.xmlpull.v1.XmlPullParser

class StateVariant(context: Context, parser: XmlPullParser) {
    @JvmField var constraintId = -1
    @JvmField var minWidth = Float.NaN
    @JvmField var minHeight = Float.NaN
    @JvmField var maxWidth = Float.NaN
    @JvmField var maxHeight = Float.NaN

    init {
        val a = context.obtainStyledAttributes(Xml.asAttributeSet(parser), R.styleable.Variant)
        for (i in 0 until a.indexCount) {
            when (val attr = a.getIndex(i)) {
                R.styleable.Variant_constraints -> constraintId = a.getResourceId(attr, constraintId)
                R.styleable.Variant_region_heightLessThan -> maxHeight = a.getDimension(attr, maxHeight)
                R.styleable.Variant_region_heightMoreThan -> minHeight = a.getDimension(attr, minHeight)
                R.styleable.Variant_region_widthLessThan -> maxWidth = a.getDimension(attr, maxWidth)
                R.styleable.Variant_region_widthMoreThan -> minWidth = a.getDimension(attr, minWidth)
            }
        }
        a.recycle()
    }

    /** Whether a width and height fall inside this variant's region; an unset bound never excludes. */
    fun matches(width: Float, height: Float): Boolean {
        if (!minWidth.isNaN() && width < minWidth) return false
        if (!minHeight.isNaN() && height < minHeight) return false
        if (!maxWidth.isNaN() && width > maxWidth) return false
        return maxHeight.isNaN() || height <= maxHeight
    }
}
