/*
 * Serves as a promotion overlay whose parts are found by position: child 0 is the content, child 1
 * the dismiss view, the content's first child the SOLWebView, and the layout itself the backdrop.
 * applyBackdrop fills the parent and paints it either black at the given opacity or transparent.
 */
package app.quatenex

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.garlador.sdk.internal._02_features._01_General._01_Presentation._02_Internal_Views.SOLWebView

class PromotionOverlayLayout(context: Context) :
    ConstraintLayout(context),
    PromotionOverlayView {
    override fun getContentView(): View = getChildAt(0)

    override fun getDismissView(): View = getChildAt(1)

    /**
     * These casts throw if the children are added in another order or of another type.
     */
    override fun getWebView(): SOLWebView = getContentView().let { it as ViewGroup }.getChildAt(0) as SOLWebView

    override fun getBackdropView(): View = this

    fun applyBackdrop(style: DimmingContainer) {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        if (style.enableShadow) {
            // opacity is a percentage in 0..100, e.g. 50 gives 127, which is "7f" and
            // yields "#7f000000".
            val alpha = (255 * (style.opacity.toDouble() / 100)).toInt()
            // Stripping # leaves 000000, the black RGB part appended after the alpha.
            var backDropInString = "#000000".replace("#", "")
            val hexString = Integer.toHexString(alpha)
            // Pads a one-digit hex alpha, so alpha 10 (hex a) becomes 0a.
            backDropInString = if (hexString.length == 1) {
                "#0$hexString$backDropInString"
            } else {
                "#$hexString$backDropInString"
            }
            setBackgroundColor(Color.parseColor(backDropInString))
        } else {
            setBackgroundColor(android.graphics.Color.TRANSPARENT)
        }
    }
}
