/*
 * Reacts to an animator's end in one of two ways, and the first and second values must match the
 * casts of the chosen kind. The detach path posts a ViewHideRunnable for the layout and callback.
 * The sheet path moves the sheet view down to its parent's bottom edge before its dismissal calls,
 * then completes a pending dismissal.
 */
package app.quatenex

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.swmansion.rnscreens.gamma.modals.formsheet.FormSheetPresentationState

/**
 * Animation end listener; [kind] 0 finishes a detach animation, any other kind a sheet dismissal.
 */
class VerticalSetListener(
    private val first : Any?,
    private val kind : Int,
    private val second : Any?,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation : Animator) {
        when (kind) {
            0 -> {
                SolLogger.logDebug(
                    tag = VerticalSetListener::class.java.simpleName,
                    message = "\u2705 Detach animation completed"
                )

                val handler = Handler(Looper.getMainLooper())
                val layout = first as FrameLayout
                val onDetached = second as Function0<Any?>
                // Posting at the front of the queue runs the hide step ahead of main-thread
                // messages already waiting.
                handler.postAtFrontOfQueue(ViewHideRunnable(layout, onDetached, 4))
            }
            else -> {
                val controller = first as ce.y_2

                controller.c.a = false

                // The stored animator is cleared only when it is this same set, so a newer set
                // started meanwhile stays referenced.
                if (controller.i == second as AnimatorSet) {
                    controller.i = null
                }

                val sheetView = controller.b

                val bottomSheetBehavior = BottomSheetBehavior.from(sheetView)

                val parent = sheetView.parent

                val parentHeight = (parent as? View)?.height ?: sheetView.height

                // With no View parent, the sheet's own height is used. For example, a parent
                // height of 1200 and a sheet top of 800 give 400, which moves the top to the
                // parent's bottom edge.
                val offsetDistance = parentHeight - sheetView.top

                sheetView.offsetTopAndBottom(offsetDistance)

                bottomSheetBehavior.P(BottomSheetBehavior.STATE_HIDDEN)

                controller.a.dismiss()

                // The dismissal callbacks run only on the change from DISMISSING to DISMISSED, so
                // a second end event for the same controller skips them.
                if (controller.f == FormSheetPresentationState.DISMISSING) {
                    controller.f = FormSheetPresentationState.DISMISSED

                    val dismissListener = controller.e

                    dismissListener?.a()

                    controller.a()
                }
            }
        }
    }
}
