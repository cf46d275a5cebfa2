/*
 * Runnable that evaluates a caller-supplied script in a SOLWebView; the mode only picks the label
 * under which WebViewResultCallback logs the result.
 */
package app.quatenex;

import com.garlador.sdk.internal._02_features._01_General._01_Presentation._02_Internal_Views.SOLWebView;

public final class JsEvalRunnable implements Runnable {
    public final int mode;
    public final SOLWebView webView;
    public final String script;

    public JsEvalRunnable(SOLWebView webView, String script, int mode) {
        this.mode = mode;
        this.webView = webView;
        this.script = script;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 -> {
                // Mode 0 maps to callback type 2 (the mission-data label), mode 1 to type 1
                // (identity), and any other mode to type 4 (user details).
                WebViewResultCallback callback = new WebViewResultCallback(2);
                webView.evaluateJavascript(script, callback);
            }
            case 1 -> {
                WebViewResultCallback callback = new WebViewResultCallback(1);
                webView.evaluateJavascript(script, callback);
            }
            default -> {
                WebViewResultCallback callback = new WebViewResultCallback(4);
                webView.evaluateJavascript(script, callback);
            }
        }
    }
}
