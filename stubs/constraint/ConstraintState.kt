// Stand-in: ConstraintLayout's StateSet.State under an invented name; ConstraintLayout is the real AAR, whose StateSet.State and StateSet.Variant are package-private, so the code's invented names for them stand in beside it
package constraint

import android.content.Context
import android.util.Xml
import androidx.constraintlayout.widget.R
import org.xmlpull.v1.XmlPullParser

class ConstraintState(context: Context, parser: XmlPullParser) {
    @JvmField var id = 0
    @JvmField var constraintId = -1
    @JvmField val variants = ArrayList<StateVariant>()

    init {
        val a = context.obtainStyledAttributes(Xml.asAttributeSet(parser), R.styleable.State)
        for (i in 0 until a.indexCount) {
            val attr = a.getIndex(i)
            if (attr == R.styleable.State_android_id) id = a.getResourceId(attr, id)
            else if (attr == R.styleable.State_constraints) constraintId = a.getResourceId(attr, constraintId)
        }
        a.recycle()
    }
}
