/*
 * Connects the mission-board web view to native code. handleJavaScriptMessage dispatches on the
 * message type: it resizes the content, asks the overlay host to dismiss, or answers the page's
 * socket commands without opening any connection here. For sockets, connect records a single
 * connection id and replies open, and send forwards valid mission resend requests to the host's
 * socket manager. Failures go back to the page as error events through dispatchWebSocketEvent. The
 * companion builds user details from stored sign-in data, pushes mission updates into the page,
 * and moves web view calls onto the main thread.
 */
package app.quatenex

import android.os.Handler
import android.os.Looper
import app.web.WebBridgeBase
import com.garlador.sdk.internal._02_features._01_General._02_Networking_Models_Socket._01_Request.SocketResendRequestParser
import com.garlador.sdk.internal._02_features._07_QuateNex._02_DataTypes.UserDetails
import com.garlador.sdk.internal._02_features._07_QuateNex._03_Overlay.custom.ui.SOLQuateNexWebView
import com.garlador.sdk.internal._02_features._07_QuateNex._03_Overlay.custom.web.ActionSourceType
import com.garlador.sdk.internal._02_features._07_QuateNex._03_Overlay.custom.web.JSBridgeHeight
import com.garlador.sdk.internal._02_features._07_QuateNex._03_Overlay.custom.web.JSBridgeMain
import com.garlador.sdk.internal._02_features._07_QuateNex._03_Overlay.custom.web.JSBridgeSocket
import com.garlador.sdk.internal._03_services.repository.SharedPreferencesRepository
import org.json.JSONObject

class QuateNexWebController(val controller: QuateNexOverlay) : WebBridgeBase(2) {

    /**
     * Each bridge is created once per controller and is given this controller when it is built.
     */
    val heightBridge = JSBridgeHeight(this)
    val socketBridge = JSBridgeSocket(this)
    val mainBridge = JSBridgeMain(this)

    /**
     * Starts empty. An empty connectionId is rejected before the action switch, so no send is
     * accepted until a connect has succeeded.
     */
    private var currentConnectionId: String = ""

    fun dispatchWebSocketEvent(connectionId: String, payload: Map<String, Any>) {
        // If the map cannot be serialised, the event is dropped. The JSON text goes in as a JS
        // object literal.
        val json = runCatching { JSONObject(payload).toString() }.getOrNull() ?: return
        // quote turns the id into an escaped JS string literal; for example, ab"c becomes "ab\"c".
        val safeConnectionId = JSONObject.quote(connectionId)
        runOnMainThread {
            // When displayWebView is null, nothing is evaluated.
            controller.displayWebView?.evaluateJavascript(
                "window._dispatchWebSocketEvent($safeConnectionId, $json);",
                null,
            )
        }
    }

    /**
     * Handle commands received from the JavaScript running on the webview.
     */
    fun handleJavaScriptMessage(message: JSONObject) {
        /**
         * In this block, "this" and unqualified members resolve to controller. The bridge's own
         * fields need this@QuateNexWebController.
         */
        with(controller) {
            // A missing type reads as an empty string and falls through to the logging branch.
            when (message.optString("type")) {
                "action_resize" -> {
                    // Missing or non-numeric values read as 0.0, and toInt truncates, so 320.7
                    // becomes 320. Only the width reaches the resize action; the height is only
                    // logged.
                    val height = message.optDouble("height", 0.0).toInt()
                    val width = message.optDouble("width", 0.0).toInt()

                    val log = "action_resize height=$height width=$width"
                    SolLogger.logVerbose("QuateNexWebController", log)

                    val action = ContentResizeAction(width, this)
                    val task = Runnable { action() }
                    // This applies the same main-thread rule as runOnMainThread.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        task.run()
                    } else {
                        Handler(Looper.getMainLooper()).post(task)
                    }
                }

                "action_dismiss" -> {
                    val source = ActionSourceType.JAVA_SCRIPT

                    // host.secondary has to be a QuateNexMessage, because any other type throws
                    // here. Nothing happens while overlayHost is null.
                    overlayHost?.scheduleAction(host.secondary as QuateNexMessage, source)
                }

                "action_socket" -> {
                    // A missing id reads as empty, so such messages are only logged and the method
                    // returns.
                    val connectionId = message.optString("connectionId").orEmpty()
                    if (connectionId.isEmpty()) {
                        SolLogger.logVerbose("QuateNexWebController", "action_socket=$message")
                        return
                    }

                    when (val action = message.optString("action")) {
                        "connect" -> {
                            // A blank or all-whitespace url counts as invalid. A valid one stores
                            // the id and gets an open event at once.
                            if (message.optString("url").isNotBlank()) {
                                this@QuateNexWebController.currentConnectionId = connectionId
                                dispatchWebSocketEvent(connectionId, mapOf("type" to "open"))
                            } else {
                                // The error goes to the id in this message.
                                dispatchWebSocketEvent(
                                    connectionId,
                                    mapOf("type" to "error", "message" to "Invalid URL"),
                                )
                            }
                        }

                        "send" -> {
                            // A send for any id other than the current one is ignored and gets no
                            // reply.
                            if (this@QuateNexWebController.currentConnectionId == connectionId) {
                                // Missing or unparseable data returns without sending any error
                                // event to the page.
                                val resendPayloadJson = try {
                                    JSONObject(message.optString("data"))
                                } catch (e: Exception) {
                                    return
                                }

                                // Only requestType "resend" together with entityType "MISSION"
                                // qualifies. Any other payload, or a parser result of null, is
                                // answered with an error event.
                                val isResendMissionRequest = resendPayloadJson.optString("requestType") == "resend" &&
                                    resendPayloadJson.optString("entityType") == "MISSION"

                                val resendRequest = if (isResendMissionRequest) {
                                    SocketResendRequestParser.parseResendRequest(resendPayloadJson)
                                } else {
                                    null
                                }

                                // If the overlay host, the presenter or the socket manager is
                                // null, the request is dropped without an error event.
                                if (isResendMissionRequest && resendRequest != null) {
                                    ((overlayHost?.host as OverlayContext?)?.presenter?.socketManagerLazy?.value as PromotionConnectionController?)?.forwardJSWebsocketResend(resendRequest)
                                } else {
                                    // Here currentConnectionId equals the id in the message, so
                                    // the error reaches the sender.
                                    dispatchWebSocketEvent(
                                        this@QuateNexWebController.currentConnectionId,
                                        mapOf("type" to "error", "message" to "Invalid resend message payload"),
                                    )
                                }
                            }
                        }

                        else -> {
                            SolLogger.logVerbose("QuateNexWebController", "action_socket=$message")
                        }
                    }
                }

                else -> {
                    val log = "Unrecognised JAVA_SCRIPT type: ${message.optString("type")}"
                    SolLogger.logVerbose("QuateNexWebController", log)
                }
            }
        }
    }

    companion object {
        /**
         * Builds the user details from the stored sign-in request and response.
         */
        @JvmStatic
        fun getMissionUserData(): UserDetails {
            // The instance is read first without a lock and read again under the class lock only
            // when it is null. Nothing is created here: a still-null instance, or one without a
            // Context, throws.
            val core = SolSdkCore.instance ?: synchronized(SolSdkCore::class) {
                val initialized = SolSdkCore.instance
                    ?: throw RuntimeException("Garlador SDK has not initialized properly")
                if (initialized.context == null) {
                    throw RuntimeException("Garlador SDK can not work without Context and proper initialization")
                }
                initialized
            }
            val storage = core.storageLazy.value as SharedPreferencesRepository

            // A missing stored sign-in request or response gives a logged-out UserDetails with
            // every field null or false.
            val request: LoginRequest = storage.get("sol_sign_in_request", LoginRequest::class.java) ?: return UserDetails(
                loggedIn = false,
                memberId = null,
                email = null,
                loginType = null,
                missionEnabled = false,
                branch = null,
                brand = null,
                heartbeatEnabled = false,
            )

            val response: SOLRestResponseLogin = storage.get("sol_sign_in_response", SOLRestResponseLogin::class.java) ?: return UserDetails(
                loggedIn = false,
                memberId = null,
                email = null,
                loginType = null,
                missionEnabled = false,
                branch = null,
                brand = null,
                heartbeatEnabled = false,
            )

            // A user is anonymous when there is no memberId and either no keyValue or keyType
            // uniqueAnonymousId. For example, memberId null, keyValue "k1" and keyType "email" is
            // not anonymous; it is reported as REGISTER with a null memberId.
            val isAnonymous = (request.memberId == null && (request.keyValue == null || request.keyType == "uniqueAnonymousId"))

            // Anonymous users report keyValue as their memberId and have no email.
            return if (isAnonymous)
                UserDetails(
                    loggedIn = true,
                    memberId = request.keyValue,
                    email = null,
                    loginType = "ANONYMOUS",
                    missionEnabled = response.missionEnabled,
                    branch = request.branch,
                    brand = request.brand,
                    heartbeatEnabled = response.heartbeatEnabled
                )
            else
                UserDetails(
                    loggedIn = true,
                    memberId = request.memberId,
                    email = request.email,
                    loginType = "REGISTER",
                    missionEnabled = response.missionEnabled,
                    branch = request.branch,
                    brand = request.brand,
                    heartbeatEnabled = response.heartbeatEnabled
                )
        }

        /**
         * Trigger the update mission data event to the webview
         */
        @JvmStatic
        fun triggerUpdateMissionData(webview: SOLQuateNexWebView, missionEventJson: com.google.gson.JsonObject) {
            // The try only covers work done before posting. When the call comes from off the main
            // thread, an exception inside the posted runnable happens later and is not caught
            // here.
            try {
                // Gson's toString gives JSON text, which the page receives as an object literal
                // argument.
                val safePayload = runCatching { missionEventJson.toString() }.getOrNull() ?: return
                val script = "dispatchGarladorUpdateMissionEvent($safePayload);";
                runOnMainThread {
                    webview.evaluateJavascript(script, null)

                }
            } catch (e: Exception) {
                val log = "triggerUpdateMissionData failed: " + e.cause
                SolLogger.logError("QuateNexWebController", log, null)
            }
        }

        /**
         * Runs the task right away on the main thread, otherwise posts it there.
         */
        @JvmStatic
        fun runOnMainThread(runnable: Runnable) {
            // Runs inline when the caller is already on the main looper; otherwise the runnable is
            // queued behind pending main-thread messages.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                runnable.run()
                return
            }
            Handler(Looper.getMainLooper()).post(runnable)
        }
    }
}
