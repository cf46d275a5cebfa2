/*
 * A frame layout that serves as a promotion overlay view, returning four late-set child views
 * through the PromotionOverlayView getters. Each ref must be assigned before its getter is called,
 * or Kotlin throws UninitializedPropertyAccessException.
 */
package app.quatenex

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.garlador.sdk.internal._02_features._01_General._01_Presentation._02_Internal_Views.SOLWebView
import com.garlador.sdk.internal._02_features._06_Promotion._02_Overlay.custom.ui.SOLPromotionWebView

class PromotionOverlayView2(context: Context) : FrameLayout(context), PromotionOverlayView {

    lateinit var backdropViewRef: PromotionOverlayLayout

    lateinit var contentViewRef: QuateNexFrameView

    lateinit var dismissViewRef: DismissIconView

    lateinit var webViewRef: SOLPromotionWebView

    override fun getBackdropView(): View =
        backdropViewRef

    override fun getContentView(): View =
        contentViewRef

    override fun getDismissView(): View =
        dismissViewRef

    override fun getWebView(): SOLWebView =
        webViewRef
}
