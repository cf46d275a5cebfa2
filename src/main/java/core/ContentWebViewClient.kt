package core

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.garlador.sdk.internal._02_features._01_General._01_Presentation._02_Internal_Views.SOLWebView

/**
 * The client of the SDK's web views: it marks the page loaded and reports the load's outcome to
 * the view's success and failure callbacks. Kind 0 is the SDK's content web view.
 */
class ContentWebViewClient(val webView: SOLWebView, val kind: Int) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        if (webView.loaded) return
        webView.loaded = true
        webView.onDidFinishLoadSuccess.invoke()
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        // Only the page itself counts; a failed image or script leaves the page loaded.
        if (request.isForMainFrame) {
            webView.loaded = true
            webView.onDidFinishLoadFailure.invoke(error)
        }
    }
}
