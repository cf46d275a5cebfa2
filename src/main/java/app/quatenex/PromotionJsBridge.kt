/*
 * Turns JSON messages from a promotion's web content into SDK actions, choosing by the type field
 * among trigger, navigation, dismiss, custom-event emit and resize. The trigger, navigation and
 * dismiss branches reach the current promotion through controller: overlayState for the session,
 * config.leftoverBuffer cast to PromotionMessage, and the session's host. Those branches stop
 * quietly when overlayState is null. The JSBridgeHeight and JSBridgeMain objects are built with
 * this bridge at construction. Resizes always run on the main thread, either directly or posted.
 */
package app.quatenex

import android.os.Handler
import android.os.Looper
import com.garlador.sdk.internal._02_features._01_General._00_DataTypes.SOLWebTriggerType
import com.garlador.sdk.internal._02_features._05_Analytics._01_DataTypes.SOLAnalyticsEventType
import com.garlador.sdk.internal._02_features._06_Promotion._02_Overlay.custom.web.`PromotionWebBridge$ActionSourceType` as ActionSourceType
import com.garlador.sdk.internal._02_features._06_Promotion._02_Overlay.custom.web.`PromotionWebController$JSBridgeHeight` as JSBridgeHeight
import com.garlador.sdk.internal._02_features._06_Promotion._02_Overlay.custom.web.`PromotionWebController$JSBridgeMain` as JSBridgeMain
import org.json.JSONObject
import kotlin.reflect.full.functions
import app.web.WebBridgeBase
import com.garlador.sdk.internal._02_features._06_Promotion._01_Networking.dataTypes.PromotionMessage

class PromotionJsBridge(
    val controller: PromotionOwner
) : WebBridgeBase(2) {

    val heightBridge = JSBridgeHeight(this)
    val mainBridge = JSBridgeMain(this)

    // ── Event routing ─────────────────────────────────────────────────────────

    fun dispatchJsMessage(json: JSONObject) {
        // A missing or unknown type reaches the else branch and is only logged.
        when (json.optString("type")) {
            // ── action_trigger ────────────────────────────────────────────────
            "action_trigger" -> {
                // A message without a nested message object is dropped before any lookup.
                val message = json.optJSONObject("message") ?: return
                // Tag names map to trigger kinds; for example, tags_a becomes LINK, and any other
                // or missing value gives NONE.
                val type =
                    when (message.optString("type")) {
                        "tags_button" -> SOLWebTriggerType.BUTTON
                        "tags_a" -> SOLWebTriggerType.LINK
                        "tags_background" -> SOLWebTriggerType.BACKGROUND
                        "tags_image" -> SOLWebTriggerType.IMAGE
                        else -> SOLWebTriggerType.NONE
                    }
                // optString fills an absent payload or message field with a default string rather
                // than null.
                val webTrigger =
                    WebTriggerData(
                        type,
                        message.optString("payload"),
                        message.optString("message")
                    )
                val state = controller.overlayState ?: return
                // leftoverBuffer is cast without a check, so a value that is not a
                // PromotionMessage throws ClassCastException here.
                val pMessage = controller.config.leftoverBuffer as PromotionMessage
                val presentation = state.sessionState as PromotionSessionState
                val activePopupHost = presentation.host ?: return
                // The click is tracked before the follow-up PromotionCallback is queued on the
                // same host.
                activePopupHost.trackPromotionClick(pMessage, SOLAnalyticsEventType.CLICK, webTrigger)
                activePopupHost.runSuspend(null, PromotionCallback(activePopupHost, 3))
            }

            // ── action_navigation ─────────────────────────────────────────────
            "action_navigation" -> {
                val url = json.optString("target").ifEmpty { null } ?: return
                val isDeepLink = url.contains("://") &&
                    !url.startsWith("http://", ignoreCase = true) &&
                    !url.startsWith("https://", ignoreCase = true)

                if (isDeepLink) {
                    val state = controller.overlayState ?: return
                    val pMessage = controller.config.leftoverBuffer as PromotionMessage
                    val presentation = state.sessionState as PromotionSessionState
                    // Deep links skip the delegate check and queue navigateManually on the host.
                    // With no host nothing is queued, and the branch returns either way.
                    presentation.host?.runSuspend(null) {
                        presentation.navigateManually(pMessage, url)
                    }
                    return
                }
                // Web URLs redo the lookups because the deep-link path returned before reaching
                // here.
                val state = controller.overlayState ?: return
                val pMessage = controller.config.leftoverBuffer as PromotionMessage
                val presentation = state.sessionState as PromotionSessionState
                val activePopupHost = presentation.host ?: return

                // Whoever calls confirmBlock passes the confirm flag on to emitNavigationTrack,
                // together with the promotion and the url.
                val confirmBlock: (Boolean) -> Unit = { confirm ->
                    presentation.emitNavigationTrack(pMessage, url, confirm)
                }
                val delegate = activePopupHost.getPromotionDelegate()
                // Checks whether the app's delegate declares the callback-based navigation hook
                val delegateImplementsMethod =
                    try {
                        // Reflection over the delegate's Kotlin class looks for a function with
                        // that exact name. A null delegate yields null, and null == true is false.
                        delegate?.javaClass?.kotlin?.let { cls ->
                            cls.functions.any { fn ->
                                fn.name == "mobileSDKShouldDismissPromotionForNavigationOnClickTriggerWithCallback"
                            }
                        } == true
                    } catch (_: Exception) {
                        // Any failure in the lookup counts as "not implemented", which selects the
                        // other PromotionDismissTask constructor.
                        false
                    }

                // Both branches queue the same url and confirm block. Only the argument order
                // differs, and it picks the PromotionDismissTask constructor.
                if (delegateImplementsMethod) {
                    activePopupHost.runSuspend(null, PromotionDismissTask(activePopupHost, url, confirmBlock))
                } else {
                    activePopupHost.runSuspend(null, PromotionDismissTask(confirmBlock, activePopupHost, url))
                }
            }

            // ── action_dismiss ────────────────────────────────────────────────
            "action_dismiss" -> {
                // The dismissal is tagged with the JAVA_SCRIPT source; when there is no
                // overlayState nothing happens.
                controller.overlayState?.dismissPromotion(
                    controller.config.leftoverBuffer as PromotionMessage,
                    ActionSourceType.JAVA_SCRIPT
                )
            }

            // ── action_emit ───────────────────────────────────────────────────
            "action_emit" -> {
                val message = json.optJSONObject("message") ?: return
                val customEventCode = message.optString("type")
                // A missing or negative amount becomes null. For example, the -1.0 default or -5
                // give null, while 0 gives 0.0.
                val customEventAmount = message.optDouble("amount", -1.0).takeIf { it >= 0 }
                val customEventData = message.optString("custom")
                try {
                    // The locked block reads instance again and throws if it is still null or has
                    // no context. That context check only runs when the first read found null, and
                    // both throws land in the catch below.
                    val api: SolSdkCore =
                        SolSdkCore.instance
                            ?: synchronized(SolSdkCore.Companion::class) {
                                val manager = SolSdkCore.instance
                                    ?: throw RuntimeException("Garlador SDK has not initialized properly")
                                if (manager.context == null) {
                                    throw RuntimeException(
                                        "Garlador SDK can not work without Context and proper initialization"
                                    )
                                }
                                manager
                            }
                    // The completion lambda ignores its argument, so this branch does nothing with
                    // the emit result.
                    api.emitEvent(
                        customEventCode,
                        customEventAmount,
                        customEventData
                    ) { _ ->
                    }
                } catch (_: Exception) {
                    // Any exception, including one thrown by emitEvent itself, ends here and is
                    // only logged.
                    SolLogger.logError(TAG, "action_emit failed — GarladorManager not ready", null)
                }
            }

            // ── action_resize ─────────────────────────────────────────────────
            "action_resize" -> {
                // Sizes are truncated toward zero, so 120.9 gives 120; missing values give 0.
                val height = json.optDouble("height", 0.0).toInt()
                val width = json.optDouble("width", 0.0).toInt()

                SolLogger.logDebug(TAG, "action_resize height=$height width=$width")
                val resizeTask = Runnable { controller.resize(height, width) }
                // On the main thread the resize runs inline, before this call returns. From any
                // other thread it is posted to the main looper.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    resizeTask.run()
                } else {
                    Handler(Looper.getMainLooper()).post(resizeTask)
                }
            }

            else ->
                SolLogger.logDebug(TAG, "Unrecognised JAVA_SCRIPT type: ${json.optString("type")}")
        }
    }

    private companion object {
        const val TAG = "PromotionWebController"
    }
}
