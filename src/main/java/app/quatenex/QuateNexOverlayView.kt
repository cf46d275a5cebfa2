/*
 * Frame layout that gives PromotionOverlayView callers its content, backdrop, dismiss icon and web
 * view through four getters.
 */
package app.quatenex

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.garlador.sdk.internal._02_features._01_General._01_Presentation._02_Internal_Views.SOLWebView
import com.garlador.sdk.internal._02_features._07_QuateNex._03_Overlay.custom.ui.SOLQuateNexWebView

class QuateNexOverlayView(
    context: Context,
) : FrameLayout(context), PromotionOverlayView {
    /**
     * All four must be assigned before any getter runs; reading an unassigned one throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contentViewRef: QuateNexFrameView
    lateinit var backdropViewRef: PromotionOverlayLayout
    lateinit var dismissViewRef: DismissIconView
    lateinit var webViewRef: SOLQuateNexWebView

    override fun getDismissView(): View =
        dismissViewRef

    override fun getWebView(): SOLWebView =
        webViewRef

    override fun getContentView(): View =
        contentViewRef

    override fun getBackdropView(): View =
        backdropViewRef
}
