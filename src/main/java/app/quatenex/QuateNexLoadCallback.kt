package app.quatenex

import com.garlador.sdk.internal._02_features._07_QuateNex._02_DataTypes.UserIdentity
import com.garlador.sdk.internal._02_features._07_QuateNex._03_Overlay.custom.ui.SOLQuateNexWebView
import com.garlador.sdk.internal._03_services.repository.SharedPreferencesRepository

/**
 * Callback fired when a mission board WebView page finishes loading.
 *
 * The [mode] parameter changes behavior:
 * - **0**: signals the overlay's ready callback
 * - **1**: fires the websocket close and open events, then pushes the user identity
 *   and the login details to the page
 */

class QuateNexLoadCallback(
    val mode: Int,
    val owner: QuateNexOverlay,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                val callback = owner.dismissAction
                SolLogger.logDebug("SOLQuateNexOverlay", "WebView loaded — signalling slot manager")
                // Does nothing when no ready callback is set.
                callback?.invoke()
            }
            else -> {
                SolLogger.logDebug("SOLQuateNexOverlay", "WebView load — Success")
                // Fails early when the web controller has not been set up.
                owner.webController
                val webView: SOLQuateNexWebView = owner.displayWebView!!

                // Each step has its own try, so one failure still lets the later events and
                // updates run.
                try {
                    QuateNexWebController.runOnMainThread(JsDispatchRunnable(webView, 1))
                } catch (e: Exception) {
                    SolLogger.logError("QuateNexWebController", "triggerWebsocketDidClose failed: " + e.cause, null)
                }

                try {
                    QuateNexWebController.runOnMainThread(JsDispatchRunnable(webView, 0))
                } catch (e: Exception) {
                    SolLogger.logError("QuateNexWebController", "triggerWebsocketDidOpen failed: " + e.cause, null)
                }

                try {
                    // Reads the instance without a lock, then re-reads it under the SolSdkCore
                    // class lock. A missing instance or context throws, and the catch below logs
                    // it.
                    val host = SolSdkCore.instance ?: synchronized(SolSdkCore::class) {
                        val initialized = SolSdkCore.instance
                            ?: throw RuntimeException("Nimbus SDK has not initialized properly")
                        if (initialized.context == null) {
                            throw RuntimeException("Nimbus SDK can not work without Context and proper initialization")
                        }
                        initialized
                    }
                    val repository = host.storageLazy.value
                    // If loading or serialising the stored sign-in request throws, identity is
                    // null and no event is dispatched.
                    val identity = runCatching {
                        UserIdentity(
                            (repository as SharedPreferencesRepository).get("sol_sign_in_request", LoginRequest::class.java),
                        ).toJsonObject().toString()
                    }.getOrNull()
                    if (identity != null) {
                        // The JSON text is embedded directly as the object-literal argument of the
                        // script call.
                        val script = "dispatchGarladorUpdateConfigurationEvent($identity);"
                        QuateNexWebController.runOnMainThread(JsEvalRunnable(webView, script, 1))
                    }
                } catch (e: Exception) {
                    SolLogger.logError("QuateNexWebController", "triggerUpdateUserIdentity failed: " + e.cause, null)
                }

                try {
                    // A failure while building the login details skips this event without reaching
                    // the catch.
                    val details = runCatching { QuateNexWebController.getMissionUserData().toJsonObject().toString() }.getOrNull()
                    if (details != null) {
                        val script = "dispatchGarladorUpdateLoginEvent($details);"
                        QuateNexWebController.runOnMainThread(JsEvalRunnable(webView, script, 2))
                    }
                } catch (e: Exception) {
                    SolLogger.logError("QuateNexWebController", "triggerUpdateUserDetails failed: " + e.cause, null)
                }
            }
        }
    }
}
