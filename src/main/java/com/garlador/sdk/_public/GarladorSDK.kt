/*
 * Static entry point whose companion object forwards most calls to the SolSdkCore singleton. That
 * singleton is resolved lazily on first use and must already be initialized with a Context, or the
 * first use throws. Delegates are stored in the core as weak references, so the app must keep its
 * own strong reference to them. Login and anonymous-session requests are built here and scheduled
 * on runners of the core's session services. Page, emit and logout events go through the core's
 * emitEvent and logout, and outcomes reach callers through completion lambdas that receive a
 * Result.
 */
package com.garlador.sdk._public

import app.quatenex.ActivityLaunchDispatcher
import app.quatenex.AnonymousSessionRequest
import app.quatenex.ErrorCallback
import app.quatenex.ForegroundTracker
import app.quatenex.LoggingHolder
import app.quatenex.LoginRequest
import app.quatenex.LoginResultHandler
import app.quatenex.OverlayActionRunnable
import app.quatenex.PromotionHandler
import app.quatenex.PushPayloadHandler
import app.quatenex.QuateNexMessage
import app.quatenex.RepositoryProvider
import app.quatenex.SessionCoordinator
import app.quatenex.SolLogger
import app.quatenex.SolSdkCore
import com.frontendmobile.R
import com.garlador.sdk._public.events.metadata.IEmitEventResult
import com.garlador.sdk._public.events.metadata.ILoginResult
import com.garlador.sdk._public.events.metadata.IQuateNexResult
import com.garlador.sdk.internal._03_services.repository.SharedPreferencesRepository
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
                // Wrapping the value in a WeakReference means the core does not keep the delegate
                // alive; the caller has to hold it elsewhere.
                manager.quateNexDelegateRef = WeakReference(value)
            }
        
        var promotionDelegate: GarladorPromotionDelegate?
            get() = manager.getPromotionDelegate()
            set(value) {
                // Held weakly, as with quateNexDelegate.
                manager.promotionDelegateRef = WeakReference(value)
            }
        
        fun getSdkDelegate(): GarladorMobileSDKDelegate? {
            // Returns null when no delegate was set or the weakly held one has been collected.
            return manager.sdkDelegateRef?.get()
        }
        
        fun setSdkDelegate(value: GarladorMobileSDKDelegate?) {
            manager.sdkDelegateRef = WeakReference(value)
        }
        
        val libraryVersion: String
            get() = "4.0.6.106"
        
        /**
         * Reports true only when socket logging is on and the REST logging level is anything other
         * than BASIC; a missing web socket manager counts as off.
         */
        var activeGlobalLogs: Boolean
            get() {
                val socketLogs = synchronized(PushPayloadHandler.fcmParser) {
                    PushPayloadHandler.webSocketManager?.activeLogs ?: false
                }
                return socketLogs && synchronized(LoggingHolder.defaultConfig) {
                    LoggingHolder.loggingConfig.level != HttpLoggingInterceptor.Level.BASIC
                }
            }
            set(value) {
                val handler = manager
                // The ?. call skips the socket flag when no web socket manager exists yet, while
                // verbose logging below is switched either way.
                synchronized(PushPayloadHandler.fcmParser) {
                    PushPayloadHandler.webSocketManager?.activeLogs = value
                }
                SolSdkCore.setVerboseLogging(value)
            }
        var activeSocketLogs: Boolean
            get() = synchronized(PushPayloadHandler.fcmParser) {
                PushPayloadHandler.webSocketManager?.activeLogs ?: false
            }
            set(value) {
                synchronized(PushPayloadHandler.fcmParser) {
                    PushPayloadHandler.webSocketManager?.activeLogs = value
                }
            }
        /**
         * The getter compares the logging level with BASIC, while the setter leaves the change to
         * SolSdkCore.setVerboseLogging.
         */
        var activeRestfullLogs: Boolean
            get() = synchronized(LoggingHolder.defaultConfig) {
                LoggingHolder.loggingConfig.level != HttpLoggingInterceptor.Level.BASIC
            }
            set(value) {
                SolSdkCore.setVerboseLogging(value)
            }
        
        
        fun registerLogListener(logListener: GarladorLogListener) {
            manager.logListeners.add(logListener)
        }
        
        fun removeLogListener(logListener: GarladorLogListener) {
            manager.logListeners.remove(logListener)
        }
        
        fun checkForConnection(logListener: GarladorLogListener): Boolean {
            // True only if this listener is currently in the core's registered list.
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
        fun onLogin(metadata: ILoginMetadata, completion: (Result<ILoginResult>) -> Unit) {
            val handler = manager
            SolLogger.logDebug("Garlador-ISDKActionsHandler", "Request login")
            // The session coordinator runs the login, and its startScope runner schedules both the
            // save and the login itself.
            val loginService = handler.sessionCoordinatorLazy.value as SessionCoordinator
            val callback = LoginResultHandler(handler, { result: Result<ILoginResult> -> completion(result) }, 1)
            val runner = loginService.startScope
            try {
                // Copies the metadata fields into a LoginRequest, the type that
                // getCurrentLoginInfo later reads back from storage.
                val request = LoginRequest(
                    metadata.brand, metadata.branch, metadata.email, metadata.customFields, metadata.keyType,
                    metadata.keyValue, transactionAmount = metadata.transactionAmount, memberId = metadata.memberId,
                    token = metadata.token
                )
                // Saving is posted apart from the launched login. Failures inside the launched
                // block go to reportFailure through ErrorCallback.
                runner.runSuspend(null) { (loginService.repository as SharedPreferencesRepository).put("sol_sign_in_request", request) }
                // ErrorCallback and OverlayActionRunnable share the same callback, so success and
                // failure both end in completion.
                runner.runAsync(ErrorCallback(loginService, callback, 0), OverlayActionRunnable(loginService, request, callback, 0))
            } catch (e: Exception) {
                // A throw while building or scheduling the request reaches completion through
                // reportFailure and does not escape this method.
                loginService.reportFailure(callback, e)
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
            // Sends a logout with customFields set to null, for callers with no extra data.
            manager.logout(object : ILogoutMetadata {
                override var customFields: String? = null
            })
        }
        
        fun onPageEnter(pageNamed: String, customFields: String?, completion: ((Result<IEmitEventResult>) -> Unit)?) {
            SolLogger.logDebug("Garlador-ISDKActionsHandler", "Request emit event - onPageEnter")
            // The page name is merged into customFields as a JSON field named page before the
            // event is emitted with no transaction amount.
            manager.emitEvent(
                manager.context.getString(R.string.action_name_page_enter),
                null,
                (
                    if (customFields?.isNotEmpty() == true) { customFields }
                    else { "{}" }
                ).let {
                    // For customFields {"a":1} and page Home, the payload becomes
                    // {"a":1,"page":"Home"}. Null or empty customFields start from {}, giving
                    // {"page":"Home"}, and an existing page key is overwritten.
                    try {
                        JSONObject(it).apply {
                            put("page", pageNamed)
                        }.toString()
                    } catch (_: Exception) {
                        // Text that is not a JSON object is sent unchanged, so the page name is
                        // dropped.
                        it
                    }
                },
                completion
            )
        }
        
        fun onPageLeave(pageNamed: String, customFields: String?, completion: ((Result<IEmitEventResult>) -> Unit)?) {
            SolLogger.logDebug("Garlador-ISDKActionsHandler", "Request emit event - onPageLeave")
            // Builds its payload exactly as onPageEnter does; only the event name resource
            // differs.
            manager.emitEvent(
                manager.context.getString(R.string.action_name_page_leave),
                null,
                (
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
                completion
            )
        }
        
        @Throws(EmitEventFailedException::class)
        fun onEmit(transactionType: String?, transactionAmount: Double?, customFields: String?, completion: ((Result<IEmitEventResult>) -> Unit)?) {
            // Unlike the page methods, customFields is passed through as given, with no {} default
            // and no added page field.
            manager.emitEvent(transactionType, transactionAmount, customFields, completion)
        }
        
        fun onHideCurrentQuateNex() {
            manager.hideCurrent()
        }
        
        fun onShowQuateNex(metadata: IQuateNexMetadata, completion: (Result<IQuateNexResult>) -> Unit) {
            val core = manager
            SolLogger.logDebug("Garlador-IQuateNexHandler", "Request to show mission-board: $metadata")
            // An identifier takes precedence over a name; with neither given nothing matches
            val quateNex = (core.boardTasks as List<QuateNexMessage>).firstOrNull { board ->
                val identifier = metadata.identifier?.takeIf { it.isNotEmpty() }
                val name = metadata.name?.takeIf { it.isNotEmpty() }
                when {
                    identifier != null -> board.settings.identifier == identifier
                    name != null -> board.settings.name == name
                    else -> false
                }
            }
            if (quateNex != null) {
                val info = quateNex.settings
                SolLogger.logInfo(
                    "Garlador-IQuateNexHandler",
                    "Attempting to show mission-board: ${info.identifier}, check delegate for additional information"
                )
                val foregroundTracker = core.activityTrackerLazy.value as ForegroundTracker
                val activity = foregroundTracker.activityRef?.get()
                // The board is shown only when there is a live, foregrounded activity and the core
                // is not stopped; otherwise nothing appears.
                if (activity != null && foregroundTracker.inForeground && !core.isStopped) {
                    // This callback clears isStopped so that a later request can show
                    // a board again.
                    (core.overlayViewLazy.value as ActivityLaunchDispatcher).show(activity, quateNex) { core.isStopped = false }
                }
                // Success is reported whenever a board matched, even if it was not shown, so
                // success means found rather than displayed.
                completion(Result.success(info))
                return
            }
            // Reached when no board matched, which includes the case where both identifier and
            // name are null or empty.
            completion(Result.failure(GarladorError.NoQuateNexFound()))
        }
        
        fun onDismissGarladorPromotion() {
            // Passes byUser = false because this dismissal comes from the app's call.
            manager.setPromotionDismissed(byUser = false)
        }
        
        fun startAnonymousSession(metadata: IAnonymousSessionMetadata, completion: (Result<ILoginResult>) -> Unit) {
            val handler = manager
            SolLogger.logDebug("Garlador-ISDKActionsHandler", "Request anonymous session")
            // Anonymous sessions use the promotion handler's runner and repository.
            val sessionService = handler.promotionHandlerLazy.value as PromotionHandler
            val callback: (Result<ILoginResult>) -> Unit = { result -> completion(result) }
            val runner = sessionService.runner
            try {
                // Reading the stored session first lets a storage failure reach the callback
                (sessionService.repository as SharedPreferencesRepository).currentAnonymousSessionInfo
                val request = AnonymousSessionRequest(metadata)
                // Errors thrown inside start go to handleError together with the same callback.
                runner.runAsync({ error: Throwable -> sessionService.handleError(callback, error) }) {
                    sessionService.start(request, metadata, callback)
                }
            } catch (e: Exception) {
                // If building or scheduling the request throws, the exception is still delivered
                // to the callback as a failure through the runner, and a throw during that
                // delivery is reported to the callback as well.
                runner.runSuspend({ error: Throwable -> callback(Result.failure(error)) }) { callback(Result.failure(e)) }
            }
        }
        
        fun getCurrentLoginInfo(): ILoginMetadata? {
            // Reads back the LoginRequest that onLogin saved under the same key.
            return (manager.storageLazy.value as SharedPreferencesRepository).get("sol_sign_in_request", LoginRequest::class.java)
        }
        
        fun getCurrentAnonymousSessionInfo(): IAnonymousSessionMetadata? {
            // This is the same stored value that startAnonymousSession reads before scheduling a
            // session.
            return (manager.storageLazy.value as SharedPreferencesRepository).currentAnonymousSessionInfo
        }
        // endregion
        
        private val manager: SolSdkCore by lazy {
            // Kotlin's lazy does not cache a thrown exception, so a call made before the core is
            // ready throws, and a later call after initialization can still succeed.
            loadManager()
        }
        
        internal fun loadManager(): SolSdkCore {
            // Returns an existing instance without locking. Otherwise it reads the instance again
            // under the RepositoryProvider class lock and throws if it is still null or has no
            // Context.
            return SolSdkCore.instance ?:
                synchronized(RepositoryProvider::class) {
                    val instance = SolSdkCore.instance
                        ?: throw RuntimeException("Garlador SDK has not initialized properly")
                    
                    if (instance.context == null) {
                        throw RuntimeException("Garlador SDK can not work without Context and proper initialization")
                    }
                    
                    instance
                }
        }
    }
}
