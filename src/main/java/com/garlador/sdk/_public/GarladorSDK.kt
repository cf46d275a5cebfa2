package com.garlador.sdk._public

import app.quatenex.AnonymousSessionRequest
import core.ISDKActionsHandler
import app.quatenex.LoginRequest
import core.MissionBoardInfo
import app.quatenex.RepositoryProvider
import core.RestClientHolder
import core.SocketConnectionHolder
import app.quatenex.SolLogger
import app.quatenex.SolSdkCore
import res.R
import com.garlador.sdk._public.events.metadata.IAnonymousSessionMetadata
import com.garlador.sdk._public.events.metadata.ILoginMetadata
import com.garlador.sdk._public.events.metadata.ILogoutMetadata
import com.garlador.sdk._public.events.metadata.IQuateNexMetadata
import com.garlador.sdk._public.exception.EmitEventFailedException
import com.garlador.sdk._public.exception.LoginFailedException
import org.json.JSONObject
import okhttp3.logging.HttpLoggingInterceptor
import android.content.Intent
import java.lang.ref.WeakReference

class GarladorSDK: IUnobfuscatable {
    
    companion object : IUnobfuscatable {
        
        // region Properties
        
        var quateNexDelegate: GarladorQuateNexDelegate?
            get() = manager.getQuateNexDelegate()
            set(value) {
                // Only a WeakReference is stored, so the SDK never keeps the delegate alive. The
                // caller must hold its own strong reference.
                manager.quateNexDelegateRef = WeakReference(value)
            }
        
        var promotionDelegate: GarladorPromotionDelegate?
            get() = manager.getPromotionDelegate()
            set(value) {
                manager.promotionDelegateRef = WeakReference(value)
            }
        
        fun getSdkDelegate(): GarladorMobileSDKDelegate? {
            return manager.activityRef?.get()
        }
        
        fun setSdkDelegate(value: GarladorMobileSDKDelegate?) {
            // Stored weakly, like the other delegates. Passing null stores an empty reference, so
            // the getter returns null.
            manager.activityRef = WeakReference(value)
        }
        
        val libraryVersion: String
            get() = "4.0.6.106"
        
        var activeGlobalLogs: Boolean
            get() {
                // Each lock is released before the next is taken, so the two are never held
                // together. With no socket client this reads false, whatever the REST level.
                val socketLogs = synchronized(SocketConnectionHolder.lock) {
                    SocketConnectionHolder.client?.activeLogs ?: false
                }
                return socketLogs && synchronized(RestClientHolder.lock) {
                    RestClientHolder.loggingInterceptor.level != HttpLoggingInterceptor.Level.BASIC
                }
            }
            set(value) {
                val handler = manager
                // With no socket client the socket part is skipped, but REST logging is still
                // switched.
                synchronized(SocketConnectionHolder.lock) {
                    SocketConnectionHolder.client?.activeLogs = value
                }
                handler.setActiveRestfullLogs(value)
            }
        var activeSocketLogs: Boolean
            get() = synchronized(SocketConnectionHolder.lock) {
                SocketConnectionHolder.client?.activeLogs ?: false
            }
            set(value) {
                synchronized(SocketConnectionHolder.lock) {
                    SocketConnectionHolder.client?.activeLogs = value
                }
            }
        var activeRestfullLogs: Boolean
            get() = synchronized(RestClientHolder.lock) {
                RestClientHolder.loggingInterceptor.level != HttpLoggingInterceptor.Level.BASIC
            }
            set(value) {
                manager.setActiveRestfullLogs(value)
            }
        
        
        fun registerLogListener(logListener: GarladorLogListener) {
            manager.logListeners.add(logListener)
        }
        
        fun removeLogListener(logListener: GarladorLogListener) {
            manager.logListeners.remove(logListener)
        }
        
        /**
         * This only reports whether the listener is registered. It checks no network state.
         */
        fun checkForConnection(logListener: GarladorLogListener): Boolean {
            return manager.logListeners.contains(logListener)
        }
        
        fun activate() {
            manager.activate()
        }
        
        fun onNewIntent(intent: Intent?) {
            manager.onNewIntent(null, intent)
        }
        
        // region Event publication
        
        /**
         * @throws LoginFailedException
         */
        @Throws(LoginFailedException::class)
        fun onLogin(metadata: ILoginMetadata, completion: (Result<Unit>) -> Unit) {
            val handler = manager
            SolLogger.logDebug("Garlador-ISDKActionsHandler", "Request login")
            val loginService = handler.loginService
            val callback: (Result<Unit>) -> Unit = { result -> completion(result) }
            val runner = loginService.runner
            try {
                val request = LoginRequest(
                    metadata.brand, metadata.branch, metadata.email, metadata.customFields, metadata.keyType,
                    metadata.keyValue, metadata.transactionAmount, metadata.memberId, metadata.token
                )
                // Saving is posted apart from the launched login. Failures inside the launched
                // block go to handleError through launch's error lambda.
                runner.post(null) { loginService.saveRequest(request) }
                runner.launch({ error -> loginService.handleError(callback, error) }) {
                    loginService.login(request, callback)
                }
            } catch (e: Exception) {
                // A throw while building or scheduling the request reaches completion through
                // handleError and does not escape this method.
                loginService.handleError(callback, e)
            }
        }
        
        /**
         * @throws EmitEventFailedException
         */
        @Throws(EmitEventFailedException::class)
        fun onLogout(metadata: ILogoutMetadata) {
            manager.logout(metadata)
        }
        
        fun onLogout() {
            // Logging out without metadata sends null customFields.
            manager.logout(object : ILogoutMetadata {
                override var customFields: String? = null
            })
        }
        
        fun onPageEnter(pageNamed: String, customFields: String?, completion: ((Result<Unit>) -> Unit)?) {
            SolLogger.logDebug("Garlador-ISDKActionsHandler", "Request emit event - onPageEnter")
            // Null or empty customFields becomes "{}" before "page" is added, and an existing
            // "page" key is replaced. Example: {"a":1} with page "Home" gives an object holding
            // a=1 and page="Home". Input that is not valid JSON is sent unchanged, with no page.
            manager.emitEvent(
                anEvent = manager.context.getString(R.string.action_name_page_enter),
                transactionAmount = null,
                customFieldsAsJson = (
                    if (customFields?.isNotEmpty() == true) { customFields }
                    else { "{}" }
                ).let {
                    try {
                        JSONObject(it).apply {
                            put("page", pageNamed)
                        }.toString()
                    } catch (_: Exception) {
                        it
                    }
                },
                completion = completion
            )
        }
        
        fun onPageLeave(pageNamed: String, customFields: String?, completion: ((Result<Unit>) -> Unit)?) {
            SolLogger.logDebug("Garlador-ISDKActionsHandler", "Request emit event - onPageLeave")
            // Same field handling as onPageEnter.
            manager.emitEvent(
                anEvent = manager.context.getString(R.string.action_name_page_leave),
                transactionAmount = null,
                customFieldsAsJson = (
                    if (customFields?.isNotEmpty() == true) { customFields }
                    else { "{}" }
                ).let {
                    try {
                        JSONObject(it).apply {
                            put("page", pageNamed)
                        }.toString()
                    } catch (_: Exception) {
                        it
                    }
                },
                completion = completion
            )
        }
        
        @Throws(EmitEventFailedException::class)
        fun onEmit(transactionType: String?, transactionAmount: Double?, customFields: String?, completion: ((Result<Unit>) -> Unit)?) {
            // customFields is passed through as given, with no page key and no fallback to "{}".
            manager.emitEvent(transactionType, transactionAmount, customFields, completion)
        }
        
        fun onHideCurrentQuateNex() {
            manager.hideCurrent()
        }
        
        fun onShowQuateNex(metadata: IQuateNexMetadata, completion: (Result<MissionBoardInfo>) -> Unit) {
            val core = manager
            SolLogger.logDebug("Garlador-IQuateNexHandler", "Request to show mission-board: $metadata")
            // An identifier takes precedence over a name; with neither given nothing matches
            val quateNex = core.missionBoards.firstOrNull { board ->
                val identifier = metadata.identifier?.takeIf { it.isNotEmpty() }
                val name = metadata.name?.takeIf { it.isNotEmpty() }
                when {
                    // When an identifier is given, the name is ignored. An identifier with no
                    // match never falls back to the name.
                    identifier != null -> board.info.identifier == identifier
                    name != null -> board.info.name == name
                    else -> false
                }
            }
            if (quateNex != null) {
                val info = quateNex.info
                SolLogger.logInfo(
                    "Garlador-IQuateNexHandler",
                    "Attempting to show mission-board: ${info.identifier}, check delegate for additional information"
                )
                val activity = core.foregroundTracker.currentActivityRef?.get()
                // The board is shown only with a live activity in the foreground and no board
                // already showing. A matched board still completes with success when none of this
                // holds and nothing is displayed.
                if (activity != null && core.foregroundTracker.isInForeground && !core.isQuateNexShowing) {
                    // This callback clears isQuateNexShowing so that a later request can show
                    // a board again.
                    core.quateNexLauncher.show(activity, quateNex) { core.isQuateNexShowing = false }
                }
                completion(Result.success(info))
                return
            }
            completion(Result.failure(GarladorError.NoQuateNexFound()))
        }
        
        fun onDismissGarladorPromotion() {
            manager.setPromotionDismissed(v = false)
        }
        
        fun startAnonymousSession(metadata: IAnonymousSessionMetadata, completion: (Result<Unit>) -> Unit) {
            val handler = manager
            SolLogger.logDebug("Garlador-ISDKActionsHandler", "Request anonymous session")
            val sessionService = handler.anonymousSessionService
            val callback: (Result<Unit>) -> Unit = { result -> completion(result) }
            val runner = sessionService.runner
            try {
                // Reading the stored session first lets a storage failure reach the callback
                sessionService.repository.currentAnonymousSessionInfo
                val request = AnonymousSessionRequest(metadata)
                runner.launch({ error -> sessionService.handleError(callback, error) }) {
                    sessionService.start(request, metadata, callback)
                }
            } catch (e: Exception) {
                // A failure in this block is not thrown. Both lambdas report a failure to
                // callback, so the caller gets a failure whichever one runs.
                runner.post({ error -> callback(Result.failure(error)) }) { callback(Result.failure(e)) }
            }
        }
        
        fun getCurrentLoginInfo(): ILoginMetadata? {
            // Login info is the stored LoginRequest under this key, returned as ILoginMetadata.
            return manager.storage.readObject("sol_sign_in_request", LoginRequest::class.java)
        }
        
        fun getCurrentAnonymousSessionInfo(): IAnonymousSessionMetadata? {
            return manager.storage.currentAnonymousSessionInfo
        }
        // endregion
        
        private val manager: ISDKActionsHandler by lazy {
            loadManager()
        }
        
        private fun loadManager(): ISDKActionsHandler {
            // The first check skips the lock when the core already exists. The recheck under the
            // lock throws if there is still no instance or its context is null.
            return SolSdkCore.getInstance() ?:
                synchronized(RepositoryProvider::class) {
                    val instance = SolSdkCore.getInstance()
                        ?: throw RuntimeException("Garlador SDK has not initialized properly")
                    
                    if (instance.context == null) {
                        throw RuntimeException("Garlador SDK can not work without Context and proper initialization")
                    }
                    
                    instance
                }
        }
    }
}
