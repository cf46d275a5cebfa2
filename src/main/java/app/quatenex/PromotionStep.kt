package app.quatenex

import android.app.Activity

import com.garlador.sdk._public.events.SOLPromotionContent
import com.garlador.sdk.internal._02_features._05_Analytics._01_DataTypes.SOLAnalyticsEventType
import com.garlador.sdk.internal._02_features._06_Promotion._01_Networking.dataTypes.PromotionMessage

import kotlin.reflect.full.functions

// One step of the promotion flow; [kind] selects which step runs.
class PromotionStep(
    @JvmField val target: SolSdkCore,
    @JvmField val message: PromotionMessage,
    @JvmField val kind: Int
) : () -> Unit {
    /**
     * Each kind is a separate step. Kinds 2 and 3 only re-post or finish work, and any other value
     * runs the delivery decision.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                val core = target
                val activityTrackerLazy = core.activityTrackerLazy
                val activityRef = (activityTrackerLazy.value as ForegroundTracker).activityRef
                val activity = if (activityRef != null) {
                    activityRef.get() as Activity?
                } else {
                    null
                }
                // The activity is held weakly and may already be gone. The promotion is shown only
                // with a live foreground activity and while no other promotion has set
                // promotionShowing. Otherwise the step does nothing.
                if (activity != null && (activityTrackerLazy.value as ForegroundTracker).inForeground && !core.promotionShowing) {
                    val uiHandler = core.overlayControllerLazy.value as OverlayPresenter
                    uiHandler.show(activity, message, PromotionCallback(target, 1))
                }
            }
            1 -> {
                val core = target
                val promotionTasks = core.synchronizedTasks
                // CLOSE is recorded only on this path. Kind 3 clears the same state without
                // tracking.
                core.trackPromotionClick(
                    message,
                    SOLAnalyticsEventType.CLOSE,
                    WebTriggerData.EMPTY
                )
                core.getPromotionDelegate()?.mobileSDKDidDismissPromotion()
                promotionTasks.removeAll(EqualityFilter(message, 2))
                // Clearing promotionShowing lets the delivery branch and kind 0 act on the next
                // message. While it stays set, both skip.
                core.promotionShowing = false
                target.onBoardsUpdated(promotionTasks)
            }
            2 -> {
                // This does not clear anything itself. It queues kind 3 on the task runner, which
                // does the cleanup.
                target.runAsync(null, PromotionStep(target, message, 3))
            }
            3 -> {
                val core = target
                val promotionDelegate = core.getPromotionDelegate()
                val promotionTasks = core.synchronizedTasks
                promotionDelegate?.mobileSDKDidDismissPromotion()
                promotionTasks.removeAll(EqualityFilter(message, 1))
                core.promotionShowing = false
                core.onBoardsUpdated(promotionTasks)
            }
            else -> {
                val core = target
                val promotionTasks = core.synchronizedTasks

                // While promotionShowing is set, the message is neither tracked nor removed. It stays
                // in synchronizedTasks untouched.
                if (core.promotionShowing.not()) {
                    // DELIVERED is recorded before the delegate is asked. Messages that then fail
                    // to open or are declined still count as delivered.
                    core.trackPromotionClick(
                        message,
                        SOLAnalyticsEventType.DELIVERED,
                        WebTriggerData.EMPTY
                    )

                    val promotionContent = SOLPromotionContent(message)

                    // When hasRenderableContent() is false, every matching task is dropped and the delegate hears of
                    // a failure. It is never asked whether to open.
                    if (message.hasRenderableContent().not()) {
                        promotionTasks.removeAll(EqualityFilter(message, 0))

                        core.getPromotionDelegate()?.mobileSDKFailedToOpenPromotion(promotionContent)

                        target.onBoardsUpdated(promotionTasks)
                    } else {
                        // Prefer the callback variant when the delegate declares it.
                        fun promotionDelegateMethodExists(): Boolean {
                            val promotionDelegate = core.getPromotionDelegate()
                            return if (promotionDelegate == null) {
                                false
                            } else try {
                                // This is a reflection lookup by name. Any exception counts as
                                // "not declared", which falls back to the plain boolean method.
                                promotionDelegate.javaClass.kotlin.functions
                                    .any { it.name == "mobileSDKShouldOpenMessageWithCallback" }
                            } catch (e: java.lang.Exception) {
                                false
                            }
                        }

                        if (promotionDelegateMethodExists().not()) {
                            val promotionDelegate = core.getPromotionDelegate()
                            // With no delegate the promotion opens by default. A veto removes only
                            // this exact message (remove, not removeAll).
                            if (promotionDelegate != null && promotionDelegate.mobileSDKShouldOpenMessage(promotionContent).not()) {
                                promotionTasks.remove(message)
                                target.onBoardsUpdated(promotionTasks)
                            } else {
                                // Kind 0 touches the Activity, so it is posted through runUiTask
                                // rather than run here.
                                target.runSuspend(null, PromotionStep(target, message, 0))
                            }
                        } else {
                            val promotionDelegate = core.getPromotionDelegate()
                            if (promotionDelegate != null) {
                                // The open-or-skip decision is left to PromotionOpenCallback.
                                // Nothing is shown or removed on this path.
                                promotionDelegate.mobileSDKShouldOpenMessageWithCallback(
                                    promotionContent,
                                    PromotionOpenCallback(target, message)
                                )
                            } else {
                                target.runSuspend(null, PromotionStep(target, message, 0))
                            }
                        }
                    }
                }
            }
        }
    }
}
