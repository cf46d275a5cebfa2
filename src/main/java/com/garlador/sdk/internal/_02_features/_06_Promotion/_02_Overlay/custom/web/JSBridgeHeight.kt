/*
 * Exposes postMessage to page JavaScript. Each call logs the raw string, parses it as a JSONObject
 * and passes it to the bridge's dispatchJsMessage. Any exception, from parsing or from dispatch,
 * is logged and swallowed, so nothing reaches the page.
 */
package com.garlador.sdk.internal._02_features._06_Promotion._02_Overlay.custom.web

import app.quatenex.PromotionJsBridge
import app.quatenex.SolLogger
import android.webkit.JavascriptInterface
import org.json.JSONObject

// JavaScript interface that forwards posted JSON messages to the controller.
class `PromotionWebController$JSBridgeHeight`(private val controller: PromotionJsBridge) {
    private companion object {
        private const val TAG = "PromotionWebController"
    }

    /**
     * Only methods with this annotation can be called from JavaScript on API 17 and above.
     */
    @JavascriptInterface
    fun postMessage(raw: String) {
        SolLogger.logDebug(TAG, "JAVA_SCRIPT payload: $raw")
        try {
            // JSONObject(raw) throws for text that is not a JSON object, such as "[1]" or "hello".
            controller.dispatchJsMessage(JSONObject(raw))
        } catch (e: Exception) {
            SolLogger.logError(TAG, "Failed to parse JAVA_SCRIPT message: $raw", e)
        }
    }
}
