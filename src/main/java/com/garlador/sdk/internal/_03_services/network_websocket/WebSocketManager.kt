/*
 * Keeps one TLS WebSocket, built with nv-websocket-client, to a host read from the stored sign-in
 * response, and routes incoming JSON text to registered promotion listeners. setupConnection and
 * resetConnection queue connect on a single-thread executor. The library then calls back into this
 * class: onConnected sends an auth payload, onTextMessage parses and dispatches messages, and
 * onDisconnected or a network-change event queues reconnect on the same executor. The socket
 * property and the connected flag are shared by the caller's thread, the executor and the
 * library's callback threads, and most callbacks first check that they come from the current
 * socket. Most steps are logged through SolLogger and echoed to the log listeners reachable from
 * each registered listener.
 */
package com.garlador.sdk.internal._03_services.network_websocket

import app.callbacks.PayloadUtils
import app.quatenex.ConnectionChangeListener
import app.quatenex.EventQueue
import app.quatenex.AuthRequest
import app.quatenex.LoginRequest
import app.quatenex.SOLRestResponseLogin
import app.quatenex.MarkerInterface
import app.quatenex.PromotionConnectionController
import app.quatenex.PromotionListener
import app.quatenex.PromotionMessageHandler
import app.quatenex.PromotionMessageTypeAdapter
import app.quatenex.SocketMetricRequest
import app.quatenex.SocketPingRequest
import app.quatenex.SocketResendRequest
import app.quatenex.SolLogger
import com.google.gson.GsonBuilder
import com.neovisionaries.ws.client.ThreadType
import com.neovisionaries.ws.client.WebSocket
import com.neovisionaries.ws.client.WebSocketException
import com.neovisionaries.ws.client.WebSocketFactory
import com.neovisionaries.ws.client.WebSocketFrame
import com.neovisionaries.ws.client.WebSocketListener
import com.neovisionaries.ws.client.WebSocketState
import com.garlador.sdk.internal._02_features._01_General._02_Networking_Models_Socket._01_Request.SOLSocketAuthRequestAdapter
import com.garlador.sdk.internal._02_features._01_General._02_Networking_Models_Socket._01_Request.SOLSocketMetricRequestAdapter
import com.garlador.sdk.internal._02_features._01_General._02_Networking_Models_Socket._01_Request.SOLSocketPingRequestAdapter
import com.garlador.sdk.internal._02_features._01_General._02_Networking_Models_Socket._01_Request.SOLSocketResendRequestAdapter
import com.garlador.sdk.internal._02_features._06_Promotion._01_Networking.dataTypes.PromotionMessage
import com.garlador.sdk.internal._02_features._07_QuateNex._05_Networking_Models_Socket.SOLSocketMissionUpdateMessage
import com.garlador.sdk.internal._02_features._07_QuateNex._05_Networking_Models_Socket.SOLSocketMissionUpdateMessageAdapter
import com.garlador.sdk.internal._02_features._07_QuateNex._05_Networking_Models_Socket.SOLSocketMissionRewardMessage
import com.garlador.sdk.internal._02_features._07_QuateNex._05_Networking_Models_Socket.SOLSocketMissionRewardMessageAdapter
import com.garlador.sdk.internal._03_services.repository.SharedPreferencesRepository
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executors

/**
 * One instance acts as the promotion connection controller, the library listener and the
 * network-change listener, so the same object is added to each socket and to EventQueue.queue.
 * repository must be a SharedPreferencesRepository, because createSocket and onConnected cast it.
 */
class WebSocketManager(
    private val repository: MarkerInterface,
    private var activeLogs: Boolean = false
) : PromotionConnectionController, WebSocketListener, ConnectionChangeListener {

    companion object {
        /**
         * Serializes outgoing requests (auth, metric, ping, resend) with their custom adapters.
         * Gson instances can be shared across threads, so callback threads and the executor all
         * use this one copy.
         */
        private val requestGson = GsonBuilder()
            .registerTypeAdapter(AuthRequest::class.java, SOLSocketAuthRequestAdapter())
            .registerTypeAdapter(SocketMetricRequest::class.java, SOLSocketMetricRequestAdapter())
            .registerTypeAdapter(SocketPingRequest::class.java, SOLSocketPingRequestAdapter())
            .registerTypeAdapter(SocketResendRequest::class.java, SOLSocketResendRequestAdapter())
            .create()

        /**
         * Parses incoming text: first the generic map probe in onTextMessage, then the three typed
         * messages it dispatches to.
         */
        private val missionGson = GsonBuilder()
            .registerTypeAdapter(SOLSocketMissionUpdateMessage::class.java, SOLSocketMissionUpdateMessageAdapter())
            .registerTypeAdapter(SOLSocketMissionRewardMessage::class.java, SOLSocketMissionRewardMessageAdapter())
            .registerTypeAdapter(PromotionMessage::class.java, PromotionMessageTypeAdapter())
            .create()

        /**
         * Passed to setPingInterval, so the library sends a ping frame every 3000 ms while the
         * socket is open; those frames show up in onFrameSent.
         */
        private const val SOCKET_PING_INTERVAL = 3000L // 3 seconds
        /**
         * Used as the connect timeout in createSocket; 120000L.toInt() is 120000 ms, well inside
         * Int range.
         */
        private const val SOCKET_TIMEOUT = 120000L // 120 seconds
    }

    /**
     * The socket currently owned. Callbacks from any other non-null socket are ignored, and
     * setting it to null in closeConnection makes late callbacks from the old socket drop out.
     */
    var socket: WebSocket? = null
        private set
    /**
     * The manager's own view of the link, kept apart from socket.isOpen. It is set true only in
     * onConnected and cleared on close, error, connect error, or at the end of onDisconnected when
     * that method does not return early. onTextMessage drops text while it is false, and
     * onConnectionChange reconnects only while it is true.
     */
    var connected = false
        private set
    /**
     * Copy-on-write set: adding the same listener twice keeps one entry, and forEach walks a
     * snapshot, so listeners can be added or removed from other threads during a dispatch.
     */
    private val listeners = CopyOnWriteArraySet<PromotionListener>()
    /**
     * Most recent promotion parsed in onTextMessage, replayed to each listener as it is added;
     * null until the first one arrives.
     */
    private var lastPromotion: PromotionMessage? = null
    /**
     * Runs connect and reconnect tasks one at a time in submission order, so the blocking connect
     * never runs on the caller's thread or on a library callback thread.
     */
    private val executor by lazy { Executors.newSingleThreadExecutor() }

    /**
     * The listener is already in the set when the addition is logged, so its own log listeners
     * receive that line too.
     */
    override fun addListener(listener: PromotionListener) {
        listeners.add(listener)
        // Every PromotionListener passed in must also be a PromotionMessageHandler, or this cast
        // throws. A new listener gets the last promotion at once.
        lastPromotion?.let { (listener as PromotionMessageHandler).onPromotionMessage(it) }

        val message = "SDK: addListener: $listener"
        SolLogger.logDebug("Acme-WebSocket", message)
        logToListeners(message)
    }

    fun closeConnection() {
        closeConnection(false)
    }

    /**
     * Removes this from EventQueue.queue, clears connected, closes the socket and detaches from
     * it. restConnected picks the close code: true gives 1001 (going away, used by
     * resetConnection) and false gives 1000 (normal closure).
     */
    fun closeConnection(restConnected: Boolean) {
        EventQueue.queue.remove(this)
        val message = "SDK disconnect: called"
        SolLogger.logInfo("Acme-WebSocket", message)
        logToListeners(message)
        connected = false
        val code = if (restConnected) 1001 else 1000
        socket?.disconnect(code)
        socket?.disconnect()
        // Detaching and nulling the socket before the library reports the close keeps
        // onDisconnected from treating it as a drop and scheduling a reconnect.
        socket?.removeListener(this)
        socket = null
        connected = false
    }

    /**
     * Closes without a close code, without logging and without removal from EventQueue.queue. With
     * no socket held afterwards, onConnectionChange will not reconnect until setupConnection runs
     * again.
     */
    override fun forceClose() {
        socket?.disconnect()
        socket?.removeListener(this)
        socket = null
        connected = false
    }

    /**
     * Serializes the resend request with its adapter and sends it as text. Nothing is sent when no
     * socket is held, and a serialization error is logged with its cause, which may print as null.
     */
    override fun forwardJSWebsocketResend(resendRequest: SocketResendRequest) {
        try {
            val payload = requestGson.toJson(resendRequest, SocketResendRequest::class.java)
            sendTextMessage(payload)
        } catch (e: Exception) {
            logMessage("SDK: failed to forwardJSWebsocketResend: ${e.cause}")
        }
    }

    override fun getActiveLogs(): Boolean = activeLogs

    private fun createSocket(): WebSocket {
        return WebSocketFactory()
            .createSocket(
                "wss://${(repository as SharedPreferencesRepository).get(
                    "sol_sign_in_response",
                    SOLRestResponseLogin::class.java
                )?.wsServerDNS ?: "wss.acme.example"}:8082",
                SOCKET_TIMEOUT.toInt()
            )
            .addHeader("Sec-WebSocket-Accept", "token")
            .addHeader("Authorization", "token")
            .setPingInterval(SOCKET_PING_INTERVAL)
    }

    /**
     * Runs on the library's thread once the handshake succeeds, inside the blocking connect() call
     * in connect or reconnect.
     */
    override fun onConnected(
        websocket: WebSocket?,
        headers: MutableMap<String, MutableList<String>>?
    ) {
        // Has the socket changed, or has disconnect() been called?
        if (socket != websocket && websocket != null) return

        // Primer to log after connection
        val messageFirst = "SDK: connected to ${websocket?.uri}"
        SolLogger.logInfo("Acme-WebSocket", messageFirst)
        logToListeners(messageFirst)

        val messageSecond = "SDK: connected to : headers $headers"
        SolLogger.logInfo("Acme-WebSocket", messageSecond)
        logToListeners(messageSecond)

        // Log accordingly
        var message = "SDK: websocket is connected: $headers"
        SolLogger.logDebug("Acme-WebSocket", message)
        logToListeners(message)

        // Retrieve current context data
        val store = repository as SharedPreferencesRepository
        val signInResponse: SOLRestResponseLogin? =
            store.get("sol_sign_in_response", SOLRestResponseLogin::class.java)

        // Set before the auth send, so a server reply that arrives right after it is not dropped
        // by onTextMessage.
        connected = true

        // Send back authentication data
        message = "SDK: sending auth data connection payload.."
        SolLogger.logInfo("Acme-WebSocket", message)
        logToListeners(message)
        // Auth is sent only when both the stored sign-in request and the stored response exist. If
        // the request is stored but the response is not, the inner let returns null, the outer let
        // yields null, and the elvis branch logs the not-logged-in message.
        store.get("sol_sign_in_request", LoginRequest::class.java)?.let { loginRequest ->
            store.get("sol_sign_in_response", SOLRestResponseLogin::class.java)?.let { loginResponse ->
                run {
                    val authRequest = AuthRequest(
                        loginRequest,
                        loginResponse
                    )
                    // After the guard above, the socket property is the socket that raised this
                    // callback, so the payload goes over the connection that just opened.
                    val payload = requestGson.toJson(authRequest, AuthRequest::class.java)
                    payload?.let { socket?.sendText(it) }

                    SolLogger.logInfo(
                        "Acme-WebSocket",
                        "SDK: auth data connection payload sent"
                    )
                    logToListeners("SDK: auth data connection payload sent")
                }
            }
        } ?: run {
            SolLogger.logInfo(
                "Acme-WebSocket",
                "SDK: Cannot send auth data payload, user is not logged in"
            )
            logToListeners("SDK: Cannot send auth data payload, user is not logged in")
        }
    }

    /**
     * Queues reconnect only when the network is up, connected is still true, and a socket exists
     * but is closed. With no socket, socket?.isOpen is null, which is not false, so nothing is
     * queued.
     */
    override fun onConnectionChange(isConnected: Boolean) {
        SolLogger.logDebug(
            "Acme-WebSocket",
            "onConnectionChange: connected to network - $isConnected"
        )
        if (isConnected && connected && socket?.isOpen == false) {
            executor.execute { reconnect() }
        }
    }

    /**
     * This and the other empty handlers satisfy the WebSocketListener interface; the library calls
     * them, but they have no effect.
     */
    override fun onCloseFrame(websocket: WebSocket?, frame: WebSocketFrame?) {
        // placeholder
    }

    override fun onDisconnected(
        websocket: WebSocket?,
        serverCloseFrame: WebSocketFrame?,
        clientCloseFrame: WebSocketFrame?,
        closedByServer: Boolean
    ) {

        // Has the socket changed, or has disconnect() been called?
        if (socket != websocket && websocket != null) return

        var message = "SDK: onDisconnected - ${websocket?.uri}"
        SolLogger.logDebug("Acme-WebSocket", message)
        logToListeners(message)

        message = "SDK: onDisconnected - ${websocket?.uri}, closedByServer :$closedByServer"
        SolLogger.logInfo("Acme-WebSocket", message)
        logToListeners(message)

        // Reads the property once, so the open check and the reconnect decision use the same
        // socket even if another thread replaces it.
        val currentSocket = socket
        // Reconnects when a socket is still owned and either it was already marked failed
        // (connected false) or it is no longer open. After closeConnection the property is null,
        // so no reconnect is scheduled.
        if (currentSocket != null && (!connected || !currentSocket.isOpen)) {

            SolLogger.logInfo("Acme-WebSocket", "SDK: reconnect to socket")
            logToListeners("SDK: reconnect to socket")

            val result = try {
                // The reconnect runs on the executor, so it cannot overlap with another one.
                executor.execute { reconnect() }
            } catch (e: Exception) {
                SolLogger.logInfo("Acme-WebSocket", "SDK: reconnect to socket")
                logToListeners("SDK: reconnect to socket")

                logMessage("SDK: onConnectError - ${e.message}")
            }
            // A reconnect attempt (successful or logged as failed) ends the handling here
            if (result != null) {
                return
            }
        }

        // Reached when no socket is owned, or when the socket is still open and marked connected.
        connected = false
        SolLogger.logInfo("Acme-WebSocket", "SDK: websocket is disconnected")
        logToListeners("SDK: websocket is disconnected")
    }

    /**
     * A null websocket argument passes the guard. Clearing connected makes onTextMessage drop
     * text, and onConnectionChange will not reconnect until onConnected runs again.
     */
    override fun onError(websocket: WebSocket?, cause: WebSocketException?) {
        // Has the socket changed, or has disconnect() been called?
        if (socket != websocket && websocket != null) return

        connected = false

        logMessage("-SOCKET: onError - ${cause?.message}")
    }

    override fun onFrame(websocket: WebSocket?, frame: WebSocketFrame?) {
        // placeholder
    }

    override fun onFrameError(
        websocket: WebSocket?,
        cause: WebSocketException?,
        frame: WebSocketFrame?
    ) {
        // Has the socket changed, or has disconnect() been called?
        if (socket != websocket && websocket != null) return

        logMessage("-SOCKET: onError - ${cause?.message}")
    }

    /**
     * Logs each frame the current socket sends, including the periodic pings. With active logs
     * off, the payload is printed only when PayloadUtils.parseOrNull accepts it; otherwise a skip
     * line is logged.
     */
    override fun onFrameSent(websocket: WebSocket?, frame: WebSocketFrame?) {
        if (socket == websocket) {
            frame?.opcode

            if (getActiveLogs()) {
                val message = "-SOCKET: ping: - ${frame?.payloadText}"
                SolLogger.logDebug("Acme-WebSocket", message)
                logToListeners(message)
            } else if (frame?.payloadText?.let { PayloadUtils.parseOrNull(it) } != null) {
                val message = "-SOCKET: ping: - ${frame?.payloadText}"
                SolLogger.logDebug("Acme-WebSocket", message)
                logToListeners(message)
            } else {
                val message = "-SOCKET: ping: - skipping payload"
                SolLogger.logDebug("Acme-WebSocket", message)
                logToListeners(message)
            }
        }
    }

    override fun onFrameUnsent(websocket: WebSocket?, frame: WebSocketFrame?) {
        // placeholder
    }

    override fun onMessageDecompressionError(
        websocket: WebSocket?,
        cause: WebSocketException?,
        compressed: ByteArray?
    ) {
        // Has the socket changed, or has disconnect() been called?
        if (socket != websocket && websocket != null) return

        logMessage("-SOCKET: onError - ${cause?.message}")
    }

    override fun onMessageError(
        websocket: WebSocket?,
        cause: WebSocketException?,
        frames: MutableList<WebSocketFrame>?
    ) {
        // Has the socket changed, or has disconnect() been called?
        if (socket != websocket && websocket != null) return

        logMessage("-SOCKET: onError - ${cause?.message}")
    }

    /**
     * Logs ping frames from the server. With active logs off, the payload is printed only if it is
     * exactly one character: payload "1" is logged, while an empty, null or two-character payload
     * gives the skip line.
     */
    override fun onPingFrame(websocket: WebSocket?, frame: WebSocketFrame?) {
        if (socket == websocket) {
            if (getActiveLogs()) {
                val message = "-SOCKET: ping: - ${frame?.payloadText}"
                SolLogger.logDebug("Acme-WebSocket", message)
                logToListeners(message)
            } else if (frame?.payloadText?.length == 1) {
                val message = "-SOCKET: ping: - ${frame.payloadText}"
                SolLogger.logDebug("Acme-WebSocket", message)
                logToListeners(message)
            } else {
                SolLogger.logDebug("Acme-WebSocket", "-SOCKET: ping: - skipping payload")
                logToListeners("-SOCKET: ping: - skipping payload")
            }
        }
    }

    /**
     * Pong frames from the current socket are logged with their payload whatever the active-logs
     * flag is.
     */
    override fun onPongFrame(websocket: WebSocket?, frame: WebSocketFrame?) {
        if (socket == websocket) {
            val message = "-SOCKET: pong: - ${frame?.payloadText}"
            SolLogger.logDebug("Acme-WebSocket", message)
            logToListeners(message)
        }
    }

    override fun onSendError(
        websocket: WebSocket?,
        cause: WebSocketException?,
        frame: WebSocketFrame?
    ) {
        // Has the socket changed, or has disconnect() been called?
        if (socket != websocket && websocket != null) return

        logMessage("-SOCKET: onSendError - ${cause?.message}")
    }

    override fun onSendingFrame(websocket: WebSocket?, frame: WebSocketFrame?) {
        // placeholder
    }

    override fun onSendingHandshake(
        websocket: WebSocket?,
        requestLine: String?,
        headers: MutableList<Array<String>>?
    ) {
        // placeholder
    }

    /**
     * Maps the library state to a label; null or any state not listed gives an empty label.
     */
    override fun onStateChanged(websocket: WebSocket?, newState: WebSocketState?) {
        if (socket == websocket) {
            val message = "SDK: onStateChanged to: ${
                when (newState) {
                    WebSocketState.CREATED -> "Socket CREATED"
                    WebSocketState.CONNECTING -> "Socket CONNECTING"
                    WebSocketState.OPEN -> "Socket OPEN"
                    WebSocketState.CLOSING -> "Socket CLOSING"
                    WebSocketState.CLOSED -> "Socket CLOSED"
                    else -> ""
                }
            }"
            SolLogger.logInfo("Acme-WebSocket", message)
            logToListeners(message)
        }
    }

    override fun onBinaryFrame(websocket: WebSocket?, frame: WebSocketFrame?) {
        // placeholder
    }

    override fun onBinaryMessage(websocket: WebSocket?, binary: ByteArray?) {
        // placeholder
    }

    override fun onTextFrame(websocket: WebSocket?, frame: WebSocketFrame?) {
        // placeholder
    }

    override fun onThreadCreated(
        websocket: WebSocket?,
        threadType: ThreadType?,
        thread: Thread?
    ) {
        // placeholder
    }

    override fun onThreadStarted(
        websocket: WebSocket?,
        threadType: ThreadType?,
        thread: Thread?
    ) {
        // placeholder
    }

    override fun onThreadStopping(
        websocket: WebSocket?,
        threadType: ThreadType?,
        thread: Thread?
    ) {
        // placeholder
    }

    override fun onUnexpectedError(websocket: WebSocket?, cause: WebSocketException?) {
        // Has the socket changed, or has disconnect() been called?
        if (socket != websocket && websocket != null) return

        logMessage("-SOCKET: onUnexpectedError - ${cause?.message}")
    }

    override fun onContinuationFrame(websocket: WebSocket?, frame: WebSocketFrame?) {
        // placeholder
    }

    /**
     * Clears connected after the library reports a connection failure, so text is ignored until
     * onConnected runs.
     */
    override fun onConnectError(websocket: WebSocket?, cause: WebSocketException?) {
        // Has the socket changed, or has disconnect() been called?
        if (socket != websocket && websocket != null) return

        logMessage("SDK: onConnectError - ${cause?.message}")
        connected = false
    }

    override fun onTextMessage(websocket: WebSocket?, data: ByteArray?) {
        // placeholder
    }

    override fun onTextMessageError(
        websocket: WebSocket?,
        cause: WebSocketException?,
        data: ByteArray?
    ) {
        // Has the socket changed, or has disconnect() been called?
        if (socket != websocket && websocket != null) return

        logMessage("-SOCKET: onError - ${cause?.message}")
    }

    /**
     * The entry line is logged before the socket check, so text from a replaced socket is logged
     * but never dispatched.
     */
    override fun onTextMessage(websocket: WebSocket?, text: String?) {
        val messageListeners = listeners

        val message = "SDK: onTextMessage"
        SolLogger.logDebug("Acme-WebSocket", message)
        logToListeners(message)

        if (socket == websocket) {
            if (!connected) {
                val messageRec = "-SOCKET: not connected, ignoring received text: $text"
                SolLogger.logInfo("Acme-WebSocket", messageRec)
                logToListeners(messageRec)
                return
            }

            // Null or blank text, such as a string of spaces, becomes null and is dropped without
            // parsing.
            val mText = text?.let {
                val isBlank = it.isBlank()
                if (isBlank) null else it
            }
            mText?.let {
                val messageRec = "-SOCKET: Received text: $it"
                SolLogger.logInfo("Acme-WebSocket", messageRec)
                logToListeners(messageRec)
                try {
                    // Parses once into a generic map only to pick the message kind; the text is
                    // then parsed a second time into the chosen type.
                    val map: Map<String, Any> =
                        missionGson.fromJson(mText, Map::class.java) as? Map<String, Any>
                            ?: throw IllegalArgumentException("unable to parse data")

                    // Order matters: scope MISSION is tested first, so a message with scope
                    // MISSION and eventType REWARD_COUNTER_CHANGED goes to forwardUpdateMessage.
                    // Anything matching neither test, including a map with neither key, is treated
                    // as a promotion.
                    when {
                        map["scope"] as? String == "MISSION" -> {
                            val updateMessage =
                                missionGson.fromJson(it, SOLSocketMissionUpdateMessage::class.java)
                            messageListeners.forEach { listener ->
                                (listener as PromotionMessageHandler).forwardUpdateMessage(updateMessage)
                            }

                        }

                        map["eventType"] as? String == "REWARD_COUNTER_CHANGED" -> {
                            val rewardMessage =
                                missionGson.fromJson(it, SOLSocketMissionRewardMessage::class.java)
                            messageListeners.forEach { listener ->
                                (listener as PromotionMessageHandler).forwardRewardMessage(rewardMessage)
                            }
                        }

                        else -> {
                            val promotionMessage =
                                missionGson.fromJson(it, PromotionMessage::class.java)
                            // Stored before dispatch, so listeners added later get it through
                            // addListener.
                            lastPromotion = promotionMessage
                            messageListeners.forEach { listener ->
                                (listener as PromotionMessageHandler).onPromotionMessage(promotionMessage)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // On a parse failure, or on an exception thrown by a listener, the raw text
                    // goes to every log listener of every registered listener, without the
                    // trailing newline that logToListeners adds. Listeners after a throwing one
                    // get nothing for that message.
                    logMessage("-SOCKET: failed to parse message: ${e.message}")
                    // use internal listeners
                    messageListeners.forEach { listener ->
                        (listener as PromotionMessageHandler).controller.logListeners.forEach { logListener ->
                            logListener.onLogMessage(it)
                        }
                    }
                }
            }
        }
    }

    override fun setActiveLogs(activeLogs: Boolean) {
        this.activeLogs = activeLogs
    }

    /**
     * Returns at once; connect runs later on the executor, after any task already queued there.
     */
    override fun setupConnection() {
        executor.execute { connect() }
    }

    /**
     * Logs an error and forwards it to the log listeners.
     */
    private fun logMessage(message: String) =
        SolLogger.logError("Acme-WebSocket", message, null).also { logToListeners(message) }

    /**
     * Sends a text message
     *
     * @param message The message to be sent
     */
    fun sendTextMessage(message: String) {
        // Does nothing when no socket is held.
        socket?.sendText(message)
    }

    /**
     * Appends " \n" to the message, so "SDK: connected" becomes "SDK: connected \n", and hands it
     * to the log listeners of each registered listener's controller. With no listeners registered,
     * nothing is forwarded.
     */
    private fun logToListeners(message: String) {
        listeners.forEach {
            val line = message.plus(" \n")
            (it as PromotionMessageHandler).controller.logListeners.forEach { logListener ->
                logListener.onLogMessage(line)
            }
        }
    }

    /**
     * The line is logged after removal, so it does not reach the removed listener's log listeners
     * through that listener itself.
     */
    fun removeListener(listener: PromotionListener) {
        listeners.remove(listener)
        val message = "SDK: removeListener: $listener"
        SolLogger.logDebug("Acme-WebSocket", message)
        logToListeners(message)
    }

    /**
     * Closes with code 1001 on the calling thread, then queues a fresh connect that runs later on
     * the executor.
     */
    fun resetConnection() {
        closeConnection(true)
        setupConnection()
    }

    /**
     * The library calls this when one of these listener methods throws. The error is only logged,
     * and the socket is left as it is.
     */
    override fun handleCallbackError(websocket: WebSocket?, cause: Throwable?) {
        // Has the socket changed, or has disconnect() been called?
        if (socket != websocket && websocket != null) return

        logMessage("-SOCKET: handleCallbackError - ${cause?.message}")
    }

    /**
     * Runs on the executor. It first passes the current EventQueue.enabled value to
     * onConnectionChange, which may queue a reconnect behind this task. It then registers this in
     * EventQueue.queue; closeConnection removes that entry.
     */
    private fun connect() {
        onConnectionChange(EventQueue.enabled)
        EventQueue.queue.add(this)

        SolLogger.logInfo("Acme-WebSocket", "SDK: connect: called")
        logToListeners("SDK: connect: called")
        if (socket?.isOpen == true) {
            SolLogger.logInfo("Acme-WebSocket", "SDK connect: socket already open")
            logToListeners("SDK connect: socket already open")
            return
        }

        try {
            // The property is set before connect(), so callbacks raised during the handshake,
            // onConnected included, pass the socket guard. connect() blocks until the handshake
            // finishes or fails; a failure leaves the new, closed socket in the property and is
            // only logged.
            socket = createSocket().addListener(this)
            SolLogger.logInfo("Acme-WebSocket", "SDK: connecting..")
            logToListeners("SDK: connecting..")
            socket!!.connect()
            SolLogger.logInfo("Acme-WebSocket", "SDK: connected")
            logToListeners("SDK: connected")
        } catch (e: Exception) {
            logMessage("SDK connect: failed ${e.message}")
        }
    }

    /**
     * Runs on the executor and returns at once if the current socket is already open.
     */
    private fun reconnect() {
        if (this.socket?.isOpen == true) return
        // This local shadows the property. this.socket is replaced just before connect(), so the
        // new socket's callbacks pass the guard.
        var socket: WebSocket? = null
        try {
            // The old socket is detached first so its late callbacks cannot reach this instance.
            // recreate() builds a new socket with the same URI, headers and settings, and
            // createSocket is used when no socket was held.
            this.socket?.let { currSocket ->
                currSocket.removeListener(this)
                socket = currSocket.recreate() ?: createSocket()
            } ?: run {
                socket = createSocket()
            }

            socket?.let { currSocket ->
                currSocket.addListener(this)
                this.socket = currSocket
                SolLogger.logInfo("Acme-WebSocket", "SDK: connecting..")
                logToListeners("SDK: connecting..")
                currSocket.connect()
                SolLogger.logInfo("Acme-WebSocket", "SDK: connected")
                logToListeners("SDK: connected")
            }
            // Reached only when creating and connecting did not throw; on a throw, the catch only
            // logs.
            this.socket = socket
        } catch (e: Exception) {
            val message = "SDK: reconnect failed: ${e.message}"
            SolLogger.logInfo("Acme-WebSocket", message)
            logToListeners(message)
        }
    }
}
