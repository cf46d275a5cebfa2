/*
 * Acts as the SDK's central object: getInstance creates and caches one instance that holds the
 * context, weak delegate references and a set of lazily built services whose construction goes
 * through LazyServiceFactory. resetSession clears stored sign-in data once, registers network and
 * activity callbacks, creates the shared OverlayManager and starts the session. The tracking
 * methods turn notification opens and promotion clicks into AnalyticsEventRequest objects and send
 * them through runAsync with a DispatchCallback. Anything that reads context must run after it is
 * set; in this code only getInstance sets it.
 */
package app.quatenex

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import app.callbacks.DispatchCallback
import app.camera.IndexedFunction
import app.camera.TaskRunner
import app.camera.LazyProvider
import app.camera.SwitchingCallback
import com.garlador.sdk._public.GarladorLogListener
import com.garlador.sdk._public.GarladorMobileSDKDelegate
import com.garlador.sdk._public.GarladorQuateNexDelegate
import com.garlador.sdk._public.GarladorPromotionDelegate
import com.garlador.sdk.internal._02_features._05_Analytics._01_DataTypes.SOLAnalyticsContentType
import com.garlador.sdk.internal._02_features._05_Analytics._01_DataTypes.SOLAnalyticsEventType
import com.garlador.sdk.internal._02_features._06_Promotion._01_Networking.dataTypes.PromotionMessage
import com.garlador.sdk.internal._03_services.repository.SharedPreferencesRepository
import okhttp3.logging.HttpLoggingInterceptor
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.concurrent.CopyOnWriteArraySet

class SolSdkCore :
    ThreadDispatcher,
    PromotionSuspendRunner,
    QuateNexUpdater,
    QuateNexHandler,
    ActionsHandler {

    
    var activityRef: WeakReference<Activity>? = null
    var isStopped: Boolean = false
    lateinit var context: Context
    var quateNexDelegateRef: WeakReference<GarladorQuateNexDelegate>? = null
    var promotionDelegateRef: WeakReference<GarladorPromotionDelegate>? = null
    var sdkDelegateRef: WeakReference<GarladorMobileSDKDelegate>? = null
    /** The public API's log listeners; the socket manager hands each of its log lines to them. */
    val logListeners: MutableSet<GarladorLogListener> = CopyOnWriteArraySet()

    /**
     * Each lazy runs its factory on the first read of value, and the id decides what is built, so
     * an id must match the cast used where the field is read.
     */
    val activityTrackerLazy = lazy(LazyServiceFactory(this, 0))
    val sessionLazy = lazy(LazyServiceFactory(this, 1))
    @JvmField val storageLazy = lazy(LazyServiceFactory(this, 2))
    val socketManagerLazy = lazy(LazyServiceFactory(this, 3))
    val dispatcherLazy = lazy(LazyServiceFactory(this, 4))
    val signInPollerLazy = lazy(LazyServiceFactory(this, 5))
    /**
     * Id 13 throws unless OverlayManager.instance exists, and resetSession creates that instance
     * when it is missing, so reading this field earlier can fail.
     */
    val overlayManagerLazy = lazy(LazyServiceFactory(this, 13))
    val sessionResetterLazy = lazy(LazyServiceFactory(this, 6))
    val sessionStarterLazy = lazy(LazyServiceFactory(this, 7))
    val promotionHandlerLazy = lazy(LazyServiceFactory(this, 8))
    val sessionCoordinatorLazy = lazy(LazyServiceFactory(this, 9))
    @JvmField val sessionHandlerLazy = lazy(LazyServiceFactory(this, 10))
    @JvmField val quateNexManagerLazy = lazy(LazyServiceFactory(this, 11))
    val apiHolderLazy = lazy(LazyServiceFactory(this, 12))
    val overlayControllerLazy = lazy(LazyServiceFactory(this, 14))
    val overlayContextLazy = lazy(LazyServiceFactory(this, 15))
    val mobileApiClientLazy = lazy(LazyProvider(11))
    val executorLazy = lazy(LazyProvider(12))
    val mainHandlerLazy = lazy(LazyProvider(13))
    val sharedState = SharedState
    val overlayViewLazy = lazy(LazyServiceFactory(this, 16))

    /**
     * Unlike the two lists below, this list is not wrapped in a synchronized list.
     */
    val pendingTasks: MutableList<Any> = mutableListOf()
    /**
     * setPromotionDismissed acts only on the first element of this list.
     */
    @JvmField val synchronizedTasks: MutableList<PromotionMessage> = Collections.synchronizedList(mutableListOf())
    val boardTasks: MutableList<Any> = Collections.synchronizedList(mutableListOf())
    var isReady: Boolean = false
    /** Set while a promotion is on screen; the next promotion waits until it is cleared. */
    @JvmField var promotionShowing: Boolean = false

    /**
     * Tracks a notification open as a CLICK in three cases: a MAIN intent with no activity, or an
     * activity whose package starts with the notification-activities prefix and whose simple name
     * is one of two listed names. A null intent, and any other pairing of intent and activity, is
     * only logged.
     */
    fun onNewIntent(activity: Activity?, intent: Intent?) {
        SolLogger.logDebug("Garlador-Analytics", "onNewIntent - $intent, activity - $activity")
        if (intent != null) {
            if (activity == null) {
                if (intent.action == "android.intent.action.MAIN") {
                    trackNotificationOpen(intent, SOLAnalyticsEventType.CLICK)
                    return
                }
            } else {
                val activityClass = activity.javaClass
                val activityPackage = activityClass.getPackage()
                // Only OneSignal's notification-open activities are tracked
                if (activityPackage != null && activityPackage.name.startsWith("com.onesignal.notifications.activities")) {
                    val simpleName = activityClass.simpleName
                    if (simpleName == "NotificationOpenedActivity") {
                        trackNotificationOpen(intent, SOLAnalyticsEventType.CLICK)
                        return
                    }
                    if (simpleName == "NotificationOpenedActivityAndroid22AndOlder") {
                        trackNotificationOpen(intent, SOLAnalyticsEventType.CLICK)
                    }
                }
            }
        }
    }

    /**
     * Runs two passes over the same two PushPayloadHandler variants. The first pass takes the
     * first handler whose matchesIntent is true and, if resolveLink yields a payload, sends an
     * event with the given action. The second pass takes the first handler whose handle(context,
     * intent) returns true and builds its event from parse. At most one CLICK event is sent per
     * call.
     */
    fun trackNotificationOpen(intent: Intent, action: SOLAnalyticsEventType) {
        // The extras are only logged, and any exception while turning them into JSON is dropped so
        // that tracking goes on.
        try {
            val bundle = intent.extras
            if (bundle != null) {
                SolLogger.logDebug("Garlador-Analytics", "intent extras:")
                SolLogger.logDebug("Garlador-Analytics",
                    PushPayloadHandler.bundleToJson(0, bundle))
                SolLogger.logDebug("Garlador-Analytics", "------------------------------------------------------")
            }
        } catch (e: Exception) {
        }

        // The order matters: variant 1 is tried before variant 0 in both passes, and firstOrNull
        // stops at the first match.
        val firstHandler = PushPayloadHandler(variant = 1)
        val secondHandler = PushPayloadHandler(variant = 0)

        val handlers: List<PushPayloadHandler> = listOf(firstHandler, secondHandler)
        var clickDispatched = false
        val handler = handlers.firstOrNull { it.matchesIntent(intent) }
        if (handler != null) {
            val payload = handler.resolveLink(intent)
            if (payload != null) {
                val req = AnalyticsEventRequest(
                    uniqueId = payload.messageId,
                    operationCode = action,
                    userId = payload.subscriberId,
                    contentId = payload.contentId,
                    contentType = SOLAnalyticsContentType.PUSH,
                    messageId = payload.messageId,
                    promotionId = payload.promotionId
                )
                val cb = DispatchCallback(req, 11, this)
                runAsync(IndexedFunction(15), cb)
                // Only a CLICK sent here holds back the second pass; a payload sent with any other
                // action leaves this false.
                clickDispatched = action == SOLAnalyticsEventType.CLICK
            }
        }

        // This pass dispatches a CLICK event only when the first pass dispatched no CLICK.
        // handle may run on both handlers until one returns true.
        val chosen = handlers.firstOrNull { it.handle(context, intent) }

        if (chosen != null) {
            val payload = chosen.parse(intent)
            if (payload != null && !clickDispatched) {
                val req = AnalyticsEventRequest(
                    uniqueId = payload.messageId,
                    operationCode = SOLAnalyticsEventType.CLICK,
                    userId = payload.subscriberId,
                    contentId = payload.contentId,
                    contentType = SOLAnalyticsContentType.PUSH,
                    messageId = payload.messageId,
                    promotionId = payload.promotionId
                )
                val cb = DispatchCallback(req, 11, this)
                runAsync(IndexedFunction(15), cb)
            }
        }
    }

    fun trackPromotionClick(
        message: PromotionMessage,
        actionName: SOLAnalyticsEventType,
        webTriggerData: WebTriggerData
    ) {
        val resultParamsData = message.rawWebhookParams
        val clickInfo = webTriggerData.triggerValue
        val clickType = webTriggerData.triggerType.value
        val head = message.webhookParam
        // Nothing is sent when the webhook is absent or when its content or subscriber id is
        // empty.
        if (head == null) return

        val contentId = head.contentId ?: ""
        val subscriberId = head.subscriberId ?: ""
        if (contentId.isEmpty() || subscriberId.isEmpty()) return

        // A null identifier becomes an empty string, which is used as both uniqueId and messageId.
        val messageIdentifier = message.identifier ?: ""
        // The account token stays null when no sign-in request is stored.
        val loginRequest = (storageLazy.value as SharedPreferencesRepository).get(
            "sol_sign_in_request", LoginRequest::class.java
        ) as LoginRequest?
        val accountToken = loginRequest?.token
        val recordType = resultParamsData?.get("record_type") as? String
        // fromRecordType receives null when record_type is missing or is not a String.
        val contentType = SOLAnalyticsContentType.fromRecordType(recordType)
        // Like record_type, a value that is present but not a String is read as null.
        val contentName = resultParamsData?.get("contentName") as? String
        val promotionId = resultParamsData?.get("promotion_id") as? String
        val missionId = resultParamsData?.get("mission_id") as? String
        val extra = LinkedHashMap<String, Any>()
        // The promotion_id entry from the params wins; head.promotionId is used only when that
        // entry is missing or is not a String.
        val request = AnalyticsEventRequest(
            uniqueId = messageIdentifier,
            operationCode = actionName,
            accountToken = accountToken,
            userId = subscriberId,
            contentId = contentId,
            contentType = contentType,
            contentName = contentName,
            messageId = messageIdentifier,
            promotionId = promotionId ?: head.promotionId,
            missionId = missionId,
            metadata = extra
        )

        // Click details depend on the trigger type's ordinal
        when (webTriggerData.triggerType.ordinal) {
            // Ordinals 1, 2 and 4 store the trigger value as both click_url and click_full_url.
            // Ordinal 3 stores it as click_info and sets both URLs to "none". Any other ordinal,
            // such as 0, adds no click fields, so the metadata stays empty.
            1, 2 -> {
                extra["click_type"] = clickType
                extra["click_url"] = clickInfo
                extra["click_full_url"] = clickInfo
            }
            3 -> {
                extra["click_type"] = clickType
                extra["click_info"] = clickInfo
                extra["click_url"] = "none"
                extra["click_full_url"] = "none"
            }
            4 -> {
                extra["click_type"] = clickType
                extra["click_url"] = clickInfo
                extra["click_full_url"] = clickInfo
            }
        }

        val cb = DispatchCallback(request, 11, this)
        runAsync(IndexedFunction(15), cb)
    }

    /**
     * Readies the SDK's runtime pieces in a fixed order: it clears stored sign-in data once,
     * registers a default-network callback and the activity tracker, and creates the process-wide
     * OverlayManager if it is missing. It then adds the promotion listener to the socket manager,
     * starts the session and queues the mission-board fetch.
     */
    fun resetSession() {
        val repo = storageLazy.value as SharedPreferencesRepository
        val edit = repo.preferences.edit()

        // The reset flag makes the clearing happen only once: when it is already true, the stored
        // sign-in request, response and anonymous configuration are kept.
        if (!(repo.preferences.getBoolean("reset", false))) {
            edit.putBoolean("reset", true)
            edit.remove("sol_sign_in_request")
            edit.remove("sol_sign_in_response")
            edit.remove("sol_anonymous_session_configuration")
            edit.apply()
        }

        val connectivityCallback = NetworkStateListener()
        val ctx = context

        try {
            val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            cm.registerDefaultNetworkCallback(connectivityCallback)
        } catch (e: Exception) {
            // Any failure to get the ConnectivityManager or to register the callback, such as a
            // missing network-state permission, turns EventQueue off instead of propagating.
            EventQueue.enabled = false
        }

        (context.applicationContext as Application)
            .registerActivityLifecycleCallbacks(activityTrackerLazy.value as ForegroundTracker)

        val lock = OverlayManager
        val app = context.applicationContext as Application
        // The foreground activity is read before the lock is taken; if no activity is known yet,
        // the manager is created without a host.
        val act: Activity? = (activityTrackerLazy.value as ForegroundTracker).activityRef?.get()
        // The outer check avoids locking once the manager exists, and the inner check keeps two
        // threads from both creating it.
        if (OverlayManager.instance == null) {
            synchronized(lock) {
                if (OverlayManager.instance == null) {
                    val mgr = OverlayManager(app)
                    OverlayManager.instance = mgr
                    if (act != null) {
                        OverlayManager.attachHost(mgr, act)
                    }
                }
            }
        }

        (socketManagerLazy.value as PromotionConnectionController).addListener(dispatcherLazy.value as PromotionListener)
        (sessionStarterLazy.value as SessionStarter).start()
        SolLogger.logInfo("Garlador-IQuateNexHandler",
            "Fetching account mission boards data")

        runAsync(SwitchingCallback(15, this), TaskRunner(8, this))
    }

    /** The SDK is active once the core holds its context; the SDK delegate hears which it is. */
    fun activate() {
        val delegate = sdkDelegateRef?.get()
        // If no delegate is set, or the referenced delegate has been collected, nothing is
        // reported.
        if (this::context.isInitialized) delegate?.mobileSDKDidActivateSuccessfully() else delegate?.mobileSDKDidFailToActivate()
    }

    /**
     * Closes the promotion on screen through its close step: with [byUser] the close is tracked as
     * the user's (PromotionStep kind 1), without it the state is only cleared (kind 3).
     */
    fun setPromotionDismissed(byUser: Boolean) {
        // Only the first queued message is closed; when the list is empty, the method returns
        // without touching the overlay.
        val message = synchronizedTasks.firstOrNull() as PromotionMessage? ?: return
        (overlayManagerLazy.value as PromotionSessionState).show(PromotionStep(this, message, if (byUser) 1 else 3))
    }

    fun getQuateNexDelegate(): GarladorQuateNexDelegate? = quateNexDelegateRef?.get()

    fun getPromotionDelegate(): GarladorPromotionDelegate? = promotionDelegateRef?.get()

    companion object {
        @Volatile
        @JvmField
        var instance: SolSdkCore? = null

        // The @Volatile field lets the unlocked first read see an instance published by another
        // thread. The context passed on later calls is ignored.
        fun getInstance(context: Context): SolSdkCore = instance ?: synchronized(this) {
            instance ?: SolSdkCore().also {
                it.context = context
                instance = it
            }
        }

        // Switches the shared HTTP logging level between BODY, which includes headers and bodies,
        // and BASIC, which covers request and response lines only; the change is made under the
        // default config's lock.
        @JvmStatic
        fun setVerboseLogging(enabled: Boolean) {
            synchronized(LoggingHolder.defaultConfig) {
                val config = LoggingHolder.loggingConfig
                val level = if (enabled) HttpLoggingInterceptor.Level.BODY
                else HttpLoggingInterceptor.Level.BASIC
                config.level = level
            }
        }
    }
}
