/*
 * Runnable that fires the page's socket open or close JavaScript event in a SOLWebView and logs
 * the returned result. As a Runnable, it can be posted to the thread that owns the WebView.
 */
package app.quatenex;

import com.garlador.sdk.internal._02_features._01_General._01_Presentation._02_Internal_Views.SOLWebView;

public final class JsDispatchRunnable implements Runnable {
    public final int mode;
    public final SOLWebView webView;

    public JsDispatchRunnable(SOLWebView webView, int mode) {
        this.mode = mode;
        this.webView = webView;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 -> {
                WebViewResultCallback callback = new WebViewResultCallback(0);
                webView.evaluateJavascript("dispatchGarladorSocketOpenEvent();", callback);
            }
            default -> {
                // Any mode other than 0 dispatches the close event.
                WebViewResultCallback callback = new WebViewResultCallback(3);
                webView.evaluateJavascript("dispatchGarladorSocketCloseEvent();", callback);
            }
        }
    }
}
