package app.animation

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/**
 * Places an overlay's dismiss button against its content inside the overlay's root: either in the
 * content's top-right corner, inset by a margin, or just above the content's right edge.
 */
class EventBuilder(
    val root: ConstraintLayout,
    val content: View,
    val dismiss: View,
) {
    fun placeDismissInside(margin: Int) {
        val set = ConstraintSet()
        set.clone(root)
        set.connect(dismiss.id, ConstraintSet.TOP, content.id, ConstraintSet.TOP, margin)
        set.connect(dismiss.id, ConstraintSet.END, content.id, ConstraintSet.END, margin)
        set.applyTo(root)
    }

    fun placeDismissOutside() {
        val set = ConstraintSet()
        set.clone(root)
        set.connect(dismiss.id, ConstraintSet.BOTTOM, content.id, ConstraintSet.TOP, 0)
        set.connect(dismiss.id, ConstraintSet.END, content.id, ConstraintSet.END, 0)
        set.applyTo(root)
    }
}
