package app.quatenex

import android.view.View

/**
 * Sizes the content container to the page's aspect ratio, or asks the page
 * for its height when no content width is known yet.
 */
class WebViewHeightUpdater(
    val contentWidth: Int,
    val overlay: PromotionOwner,
    val targetWidth: Int,
) : () -> Unit {
    override fun invoke() {
        if (contentWidth > 0) {
            val currentWidth = overlay.displayWebView.width
            // Before layout the width is 0, and this returns without sizing or showing the view.
            if (currentWidth <= 0) return
            overlay.displayWebView.visibility = View.VISIBLE
            // Example: width 1080 and contentWidth 360 give scale 3.0. A targetWidth of 200 then
            // sets height 600.
            val scale = currentWidth.toFloat() / contentWidth
            overlay.contentContainer.layoutParams = overlay.contentContainer.layoutParams.apply {
                this.height = (scale * targetWidth).toInt()
            }
            overlay.contentContainer.requestLayout()
            overlay.displayWebView.onWebViewContentLoaded.invoke()
        } else {
            // Without a content width, asks the page script to compute its height.
            overlay.displayWebView.loadUrl("javascript:calculateHeight();")
        }
    }
}
