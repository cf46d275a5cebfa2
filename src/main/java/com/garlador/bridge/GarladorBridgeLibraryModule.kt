/*
 * Exposes GarladorSDK to JavaScript as a React Native module. Each call becomes an SDK call, and
 * each SDK result becomes a resolved or rejected Promise. Calls take one of three paths: onto a
 * module-owned HandlerThread (events, page enter/leave, login info), onto the main thread through
 * runOnUiThread (QuateNex show/hide, promotion dismissal, log listener changes), or straight
 * through on the calling thread (login, logout, saved preferences, log flags). The companion holds
 * the Runnable factories and result handlers, which reach the module's handler, listener and
 * context through the module passed to them. Login and QuateNex results are posted back to the
 * module thread before their Promise settles.
 */
package com.garlador.bridge

import android.os.Handler
import android.os.HandlerThread
import android.os.Process
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.module.annotations.ReactModule
import com.garlador.bridge.data.AuthorizedLoginRequest
import com.garlador.bridge.data.QuateNexRequest
import com.garlador.bridge.delegates.BridgeDelegate
import com.garlador.bridge.delegates.BridgeLogListener
import com.garlador.bridge.utility.AndroidMainThreadChecker
import com.garlador.bridge.utility.IMainThreadChecker
import com.garlador.bridge.utility.MainLooperHandler
import com.garlador.bridge.utility.PreferencesUtilities
import com.garlador.bridge.utility.toWritableMap
import com.garlador.bridge.utility.toWriteableMap
import com.garlador.sdk._public.GarladorLogListener
import com.garlador.sdk._public.GarladorSDK
import com.garlador.sdk._public.events.metadata.IEmitEventResult
import com.garlador.sdk._public.events.metadata.ILoginResult
import com.garlador.sdk._public.events.metadata.IQuateNexResult
import com.garlador.sdk._public.exception.EmitEventFailedException
import com.garlador.sdk._public.exception.LoginFailedException

@ReactModule(name = GarladorBridgeLibraryModule.NAME)
class GarladorBridgeLibraryModule :
    NativeGarladorBridgeLibrarySpec {
    /**
     * Kotlin runs the property initializers, including the one that creates mModuleHandlerThread,
     * before this body, so the thread object already exists when the body starts.
     */
    constructor(reactContext: ReactApplicationContext) : super(reactContext) {
        // The thread must be started before its looper is read on the next line, because
        // HandlerThread.getLooper returns null for a thread that has not started.
        mModuleHandlerThread.start()
        mModuleHandler = Handler(mModuleHandlerThread.looper)
        delegate = BridgeDelegate(reactContext)
        listener = BridgeLogListener(reactContext)
        // One BridgeDelegate instance serves the SDK in three roles. Each module construction
        // replaces the promotion and QuateNex delegates held on the SDK companion.
        GarladorSDK.Companion.setSdkDelegate(delegate)
        GarladorSDK.Companion.promotionDelegate = delegate
        GarladorSDK.Companion.quateNexDelegate = delegate
    }

    /**
     * A single background thread with a looper: tasks posted to mModuleHandler run one at a time
     * in post order, so events and info requests are served in the order JS made them.
     */
    private val mModuleHandlerThread = HandlerThread("com.garlador.sdk.react.queue", Process.THREAD_PRIORITY_DISPLAY)
    private val mModuleHandler: Handler
    /**
     * Created on first use, which happens only when runOnUiThread is called off the main thread.
     */
    private val mainThreadHandler: MainLooperHandler by lazy { MainLooperHandler() }

    /**
     * Consulted by runOnUiThread to choose between running a task inline and posting it to the
     * main looper.
     */
    private var mainThreadChecker: IMainThreadChecker = AndroidMainThreadChecker.instance

    private val delegate: BridgeDelegate
    /**
     * The same instance is passed to both registerLogListener and removeLogListener, so removal
     * refers to exactly what was registered.
     */
    private val listener: GarladorLogListener

    companion object {
        const val NAME = "GarladorBridgeLibrary"

        /**
         * Runs on the module thread. When the SDK has no login metadata, the promise is rejected
         * rather than resolved with an empty map.
         */
        private fun currentInfoTask(
            module: GarladorBridgeLibraryModule,
            promise: Promise,
        ): Runnable =
            Runnable {
                val meta = GarladorSDK.Companion.getCurrentLoginInfo()
                if (meta != null) {
                    promise.resolve(meta.toWriteableMap())
                } else {
                    promise.reject(Throwable("No login metadata found"))
                }
            }

        /**
         * Same lookup-or-reject shape as currentInfoTask, for the anonymous session.
         */
        private fun anonymousSessionInfoTask(
            module: GarladorBridgeLibraryModule,
            promise: Promise,
        ) = Runnable {
            val meta = GarladorSDK.Companion.getCurrentAnonymousSessionInfo()
            if (meta != null) {
                promise.resolve(meta.toWriteableMap())
            } else {
                promise.reject(Throwable("No login anonymous user found"))
            }
        }

        private fun dismissPromotionTask() =
            Runnable {
                GarladorSDK.Companion.onDismissGarladorPromotion()
            }

        /**
         * The try covers only exceptions onPageLeave throws before returning. Failures reported
         * later arrive as a failed Result through resolvePageLeave, which settles the promise on
         * whatever thread the SDK calls back on, since it is not reposted.
         */
        private fun leavePageTask(
            pageNamed: String,
            customFields: String,
            promise: Promise,
        ): Runnable =
            Runnable {
                try {
                    GarladorSDK.Companion.onPageLeave(
                        pageNamed,
                        customFields,
                        { res -> resolvePageLeave(promise, res) },
                    )
                } catch (e: EmitEventFailedException) {
                    promise.reject(Throwable("emit PageLeave event failed ${e.cause}"))
                }
            }

        /**
         * Same shape as leavePageTask, using onPageEnter and the PageEnter messages.
         */
        private fun enterPageTask(
            pageNamed: String,
            customFields: String,
            promise: Promise,
        ): Runnable =
            Runnable {
                try {
                    GarladorSDK.Companion.onPageEnter(
                        pageNamed,
                        customFields,
                        { res -> resolvePageEnter(promise, res) },
                    )
                } catch (e: EmitEventFailedException) {
                    promise.reject(Throwable("emit PageEnter event failed ${e.cause}"))
                }
            }

        /**
         * Runs on the main thread. Building the QuateNexRequest from the map is inside the try, so
         * a LoginFailedException from it or from onShowQuateNex is caught. Both that rejection and
         * the eventual result are posted to the module thread.
         */
        private fun showQuateNexTask(
            data: ReadableMap,
            module: GarladorBridgeLibraryModule,
            promise: Promise,
        ): Runnable =
            Runnable {
                try {
                    val promotion = QuateNexRequest(data)
                    GarladorSDK.Companion.onShowQuateNex(
                        promotion,
                        { result -> resolveQuateNex(module, promise, result) },
                    )
                } catch (e: LoginFailedException) {
                    module.mModuleHandler.post(Runnable { rejectQuateNex(promise, e) })
                }
            }

        private fun hideQuateNexTask() =
            Runnable {
                GarladorSDK.Companion.onHideCurrentQuateNex()
            }

        private fun registerLogListenerTask(
            module: GarladorBridgeLibraryModule,
        ): Runnable =
            Runnable {
                GarladorSDK.Companion.registerLogListener(module.listener)
            }

        private fun removeLogListenerTask(
            module: GarladorBridgeLibraryModule,
        ): Runnable =
            Runnable {
                GarladorSDK.Companion.removeLogListener(module.listener)
            }

        /**
         * Needs the module only for its application context. saveShouldOpenPromotion runs this
         * task inline instead of posting it.
         */
        private fun saveShouldOpenPopupTask(
            module: GarladorBridgeLibraryModule,
            shouldOpen: Boolean,
        ): Runnable =
            Runnable {
                PreferencesUtilities.saveShouldOpenPopup(
                    module.reactApplicationContext,
                    shouldOpen,
                )
            }

        private fun saveNavDismissTask(
            module: GarladorBridgeLibraryModule,
            navDismiss: Boolean,
        ): Runnable =
            Runnable {
                PreferencesUtilities.saveShouldDismissForNav(
                    module.reactApplicationContext,
                    navDismiss,
                )
            }

        /**
         * Lets onLogin move a synchronous login failure onto the module thread, where callback
         * results are also settled.
         */
        private fun failureTask(
            promise: Promise,
            error: LoginFailedException,
        ): Runnable =
            Runnable {
                rejectLogin(promise, error)
            }

        /**
         * Reposts the login Result to the module thread, so the promise settles there regardless
         * of which thread the SDK calls back on.
         */
        private fun resolveLogin(
            module: GarladorBridgeLibraryModule,
            promise: Promise,
            result: Result<ILoginResult>,
        ) {
            module.mModuleHandler.post(Runnable { resolveLoginResult(promise, result) })
        }

        private fun rejectLogin(
            promise: Promise,
            e: LoginFailedException,
        ) {
            // Only the cause goes into the message; an exception with no cause produces the text
            // "login failed null".
            promise.reject(Throwable("login failed ${e.cause}"))
        }

        private fun resolveQuateNex(
            module: GarladorBridgeLibraryModule,
            promise: Promise,
            result: Result<IQuateNexResult>,
        ) {
            module.mModuleHandler.post(Runnable { resolveQuateNexShow(promise, result) })
        }

        private fun rejectQuateNex(
            promise: Promise,
            e: LoginFailedException,
        ) {
            promise.reject(Throwable("login failed ${e.cause}"))
        }

        /**
         * A Result holds either a value or an exception, and ILoginResult is non-null, so exactly
         * one branch runs and the promise is settled once. For example, Result.failure(e) gives a
         * null getOrNull, so only the rejection runs.
         */
        private fun resolveLoginResult(
            promise: Promise,
            it: Result<ILoginResult>,
        ) {
            it.getOrNull()?.let { res ->
                promise.resolve(res.toWritableMap())
            }
            it.exceptionOrNull()?.let { e ->
                val pe = Throwable("login failed ${e.cause}")
                promise.reject(pe)
            }
        }

        /**
         * Same one-of-two settlement as resolveLoginResult, called on the module thread after
         * resolveQuateNex reposts it.
         */
        private fun resolveQuateNexShow(
            promise: Promise,
            it: Result<IQuateNexResult>,
        ) {
            it.getOrNull()?.let { res ->
                promise.resolve(res.toWriteableMap())
            }
            it.exceptionOrNull()?.let { e ->
                promise.reject(Throwable("login failed ${e.cause}"))
            }
        }

        private fun resolvePageLeave(
            promise: Promise,
            it: Result<IEmitEventResult>,
        ) {
            // Called directly from the SDK callback, so the promise settles on the SDK's callback
            // thread.
            it.getOrNull()?.let { res ->
                promise.resolve(res.toWriteableMap())
            }
            it.exceptionOrNull()?.let { e ->
                promise.reject(Throwable("emit PageLeave event failed ${e.cause}"))
            }
        }

        private fun resolvePageEnter(
            promise: Promise,
            it: Result<IEmitEventResult>,
        ) {
            it.getOrNull()?.let { res ->
                promise.resolve(res.toWriteableMap())
            }
            it.exceptionOrNull()?.let { e ->
                promise.reject(Throwable("emit PageEnter event failed ${e.cause}"))
            }
        }

        /**
         * Runs on the module thread, so events reach onEmit in the order JS emitted them. A
         * synchronous EmitEventFailedException is rejected here; later failures come through
         * resolveEmitEvent.
         */
        private fun emitEventTask(
            txType: String,
            txAmount: Double,
            customFields: String,
            promise: Promise,
        ): Runnable =
            Runnable {
                try {
                    GarladorSDK.Companion.onEmit(
                        txType,
                        txAmount,
                        customFields,
                        { res -> resolveEmitEvent(promise, res) },
                    )
                } catch (e: EmitEventFailedException) {
                    promise.reject(Throwable("emit event failed ${e.cause}"))
                }
            }

        private fun resolveEmitEvent(
            promise: Promise,
            it: Result<IEmitEventResult>,
        ) {
            // Exactly one of this branch and the next runs, as in resolveLoginResult.
            it.getOrNull()?.let { res ->
                promise.resolve(res.toWriteableMap())
            }
            it.exceptionOrNull()?.let { e ->
                promise.reject(Throwable("emit event failed ${e.cause}"))
            }
        }
    }

    // Runs the action right away on the main thread, otherwise posts it to the main looper
    private fun runOnUiThread(action: Runnable): Any? {
        return if (mainThreadChecker.isMainThread()) {
            action.run()
            // Gives the inline branch a value so the if-expression has a result on both paths.
            Unit
        } else {
            mainThreadHandler.post(action)
        }
    }

    /**
     * Returns the name under which the module is registered.
     */
    override fun getName(): String {
        return NAME
    }

    /**
     * Nothing to do here; the SDK delegates are wired in the constructor.
     */
    override fun initSDK() {
        // No-op on Android
    }

    /**
     * Login with the given metadata
     * @param loginMetadataMap <code>ReadableMap</code> login metadata
     * @return <code>void</code>
     */
    override fun onLogin(
        loginMetadataMap: ReadableMap,
        promise: Promise,
    ) {
        // Runs on the JS caller's thread. Only a LoginFailedException from building the request or
        // starting the login is caught, and its rejection is posted to the module thread, as a
        // callback failure would be.
        try {
            val loginResponse = AuthorizedLoginRequest(loginMetadataMap)
            GarladorSDK.Companion.onLogin(
                loginResponse,
                { result -> resolveLogin(this, promise, result) },
            )
        } catch (e: LoginFailedException) {
            mModuleHandler.post(failureTask(promise, e))
        }
    }

    /**
     * Logout the current user
     */
    override fun onLogout() {
        // Runs on the caller's thread with no promise, so JS receives no completion signal.
        GarladorSDK.Companion.onLogout()
    }

    /**
     * Emit a new Garlador Event
     * @param txType <code>string event type name</code>
     * @param txAmount <code>number event amount</code>
     * @param customFields <code>string event metadata fields</code>
     */
    override fun onEmitEvent(
        txType: String,
        txAmount: Double,
        customFields: String,
        promise: Promise,
    ) {
        // Queued behind any earlier module-thread tasks; the promise is settled in emitEventTask
        // or resolveEmitEvent.
        mModuleHandler.post(emitEventTask(txType, txAmount, customFields, promise))
    }

    /**
     * Show the mission board for the given metadata
     * @param metadata <code>ReadableMap</code> mission board metadata
     * @return <code>void</code>
     */
    override fun onShowQuateNex(
        metadata: ReadableMap,
        promise: Promise,
    ) {
        // The promise is settled later on the module thread, not on the main thread where the task
        // runs.
        runOnUiThread(showQuateNexTask(metadata, this, promise))
    }

    /**
     * Hide the current mission board
     */
    override fun onHideCurrentQuateNex() {
        runOnUiThread(hideQuateNexTask())
    }

    /**
     * Dismiss the current Garlador promotion
     * */
    override fun onDismissGarladorPromotion() {
        runOnUiThread(dismissPromotionTask())
    }

    /**
     * Register the bridge log listener with the SDK
     */
    override fun registerGarladorLogListener() {
        runOnUiThread(registerLogListenerTask(this))
    }

    /**
     * Remove the bridge log listener from the SDK
     */
    override fun removeGarladorLogListener() {
        runOnUiThread(removeLogListenerTask(this))
    }

    /**
     * Save whether the promotion popup should be opened.
     * @param shouldOpen <code>A boolean for promotion popup</code>
     * @return <code>void</code>
     */
    override fun saveShouldOpenPromotion(shouldOpen: Boolean) {
        // Saved at once on the caller's thread: the SDK waits for this answer on the main thread,
        // so a task posted there would only run after the wait had given up.
        saveShouldOpenPopupTask(this, shouldOpen).run()
    }

    /**
     * Save whether promotions should be dismissed for navigation.
     */
    override fun saveShouldDismissForNav(shouldDismiss: Boolean) {
        // Saved at once, as saveShouldOpenPromotion is.
        saveNavDismissTask(this, shouldDismiss).run()
    }

    override fun onPageLeave(
        pageNamed: String,
        customFields: String,
        promise: Promise,
    ) {
        // Shares the module thread's single queue with emit and info tasks, so a page leave is
        // handled after events posted before it.
        mModuleHandler.post(leavePageTask(pageNamed, customFields, promise))
    }

    override fun onPageEnter(
        pageNamed: String,
        customFields: String,
        promise: Promise,
    ) {
        mModuleHandler.post(enterPageTask(pageNamed, customFields, promise))
    }

    override fun currentLoginInfo(promise: Promise) {
        // Read on the module thread, after any tasks posted before this call have run.
        mModuleHandler.post(currentInfoTask(this, promise))
    }

    fun currentAnonymousSessionInfo(promise: Promise) {
        mModuleHandler.post(anonymousSessionInfoTask(this, promise))
    }

    /**
     * Sets whether to use Safari ViewController
     * On Android, this setting has no effect
     */
    override fun setUseSafariViewController(
        options: ReadableMap?,
        promise: Promise?,
    ) {
        // With null options, the promise resolves with null. If reading "state" throws, the
        // promise is rejected with SET_SAFARI_VC_ERROR.
        try {
            // The flag is read but has no effect on Android
            options?.getBoolean("state")
            promise?.resolve(null)
        } catch (e: Exception) {
            promise?.reject("SET_SAFARI_VC_ERROR", "Failed to set Safari ViewController state", e)
        }
    }

    /**
     * Gets the current Safari ViewController state
     * On Android, this always returns false
     */
    override fun getUseSafariViewController(promise: Promise?) {
        try {
            // On Android, we always return false
            val result = Arguments.createMap()
            result.putBoolean("state", false)
            promise?.resolve(result)
        } catch (e: Exception) {
            promise?.reject("GET_SAFARI_VC_ERROR", "Failed to get Safari ViewController state", e)
        }
    }

    /**
     * Sets whether network logs are active in GarladorSDK
     */
    override fun setIsActiveNetworkLogs(
        options: ReadableMap?,
        promise: Promise?,
    ) {
        try {
            // Null options turn network logs off: false is stored, then the promise resolves with
            // null. If "state" cannot be read as a boolean, the exception skips the assignment, so
            // the flag keeps its old value and the promise is rejected.
            val isActiveRestfull = options?.getBoolean("state") ?: false
            GarladorSDK.Companion.activeRestfullLogs = isActiveRestfull
            promise?.resolve(null)
        } catch (e: Exception) {
            promise?.reject("SET_NETWORK_LOGS_ERROR", "Failed to set network logs state", e)
        }
    }

    /**
     * Gets whether network logs are active in GarladorSDK
     */
    override fun getIsActiveNetworkLogs(promise: Promise?) {
        try {
            val response = Arguments.createMap()
            // Reads the flag directly from the SDK companion, so it reflects any assignment, not
            // only those made through setIsActiveNetworkLogs.
            response.putBoolean("state", GarladorSDK.Companion.activeRestfullLogs)
            promise?.resolve(response)
        } catch (e: Exception) {
            promise?.reject("GET_NETWORK_LOGS_ERROR", "Failed to get network logs state", e)
        }
    }

    /**
     * Sets whether global logs are active in GarladorSDK
     */
    override fun setIsActiveGlobalLogs(
        options: ReadableMap?,
        promise: Promise?,
    ) {
        try {
            // Same null-means-false rule as setIsActiveNetworkLogs. A read failure leaves the
            // global flag unchanged.
            val isActiveLogs = options?.getBoolean("state") ?: false
            GarladorSDK.Companion.activeGlobalLogs = isActiveLogs
            promise?.resolve(null)
        } catch (e: Exception) {
            promise?.reject("SET_NETWORK_LOGS_ERROR", "Failed to set global logs state", e)
        }
    }

    /**
     * Gets whether global logs are active in GarladorSDK
     */
    override fun getIsActiveGlobalLogs(promise: Promise?) {
        try {
            val response = Arguments.createMap()
            response.putBoolean("state", GarladorSDK.Companion.activeGlobalLogs)
            promise?.resolve(response)
        } catch (e: Exception) {
            promise?.reject("GET_NETWORK_LOGS_ERROR", "Failed to get global logs state", e)
        }
    }

    /**
     * Sets whether socket logs are active in GarladorSDK
     */
    override fun setIsActiveSocketLogs(
        options: ReadableMap?,
        promise: Promise?,
    ) {
        try {
            // Same null-means-false rule. A read failure leaves the socket flag unchanged.
            val isActiveSocket = options?.getBoolean("state") ?: false
            GarladorSDK.Companion.activeSocketLogs = isActiveSocket
            promise?.resolve(null)
        } catch (e: Exception) {
            promise?.reject("SET_NETWORK_LOGS_ERROR", "Failed to set socket logs state", e)
        }
    }

    /**
     * Gets whether socket logs are active in GarladorSDK
     */
    override fun getIsActiveSocketLogs(promise: Promise?) {
        try {
            val response = Arguments.createMap()
            response.putBoolean("state", GarladorSDK.Companion.activeSocketLogs)
            promise?.resolve(response)
        } catch (e: Exception) {
            promise?.reject("GET_NETWORK_LOGS_ERROR", "Failed to get socket logs state", e)
        }
    }

    /**
     * Accepts event-emitter subscription calls without keeping any listener count.
     */
    override fun addListener(eventName: String) = Unit

    override fun removeListeners(count: Double) = Unit

    override fun invalidate() {
        // super.invalidate runs first, then the module thread is asked to stop. Once its looper
        // has quit, tasks posted afterwards are not run.
        super.invalidate()
        // Tasks already queued on the module thread still run before it stops.
        mModuleHandlerThread.quitSafely()
    }
}
