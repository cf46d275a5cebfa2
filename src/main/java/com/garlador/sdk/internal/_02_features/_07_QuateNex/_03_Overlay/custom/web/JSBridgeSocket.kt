/*
 * Lets page JavaScript post a message string, which is logged, parsed as a JSON object and passed
 * to the controller.
 */
package com.garlador.sdk.internal._02_features._07_QuateNex._03_Overlay.custom.web

import app.quatenex.QuateNexWebController
import app.quatenex.SolLogger

import android.webkit.JavascriptInterface

import org.json.JSONObject

class JSBridgeSocket(
    private val controller: QuateNexWebController,
) {
    @JavascriptInterface
    fun postMessage(raw: String) {
        SolLogger.logDebug("QuateNexWebController", "JAVA_SCRIPT payload: $raw")
        // Malformed JSON and exceptions from handleJavaScriptMessage are both caught here and only
        // logged.
        try {
            controller.handleJavaScriptMessage(JSONObject(raw))
        } catch (error: Exception) {
            SolLogger.logError(
                "QuateNexWebController",
                "Failed to parse JAVA_SCRIPT message: $raw",
                error,
            )
        }
    }
}
