package com.garlador.sdk.internal._02_features._01_General._03_Overlay.web

import app.quatenex.SolLogger
import android.webkit.JavascriptInterface

class GarladorWebController {

    /**
     * A simple JavaScript interface that forwards messages from the page's JavaScript
     * to the SDK logger.
     */
    class JSBridgeLogger {
        /**
         * Without this annotation, page JavaScript cannot call the method on API 17 and later.
         */
        @JavascriptInterface
        fun postMessage(message: String) {
            SolLogger.logDebug("QuateNexWebController", "WebConsole: $message")
        }
    }
}
