/*
 * Forwards Garlador SDK promotion callbacks to the React Native JS side as device events, running
 * each one on the main thread through runOnUiThread. For the two "should" callbacks, it clears
 * stored preferences, emits an event and then polls PreferencesUtilities until JS has written an
 * answer or the timeout runs out. The result, or true if there is none, is passed to the SDK
 * callback. Mission-board and activation callbacks send nothing to JS. Every event goes through
 * BridgeEventEmitter.emit, whose Boolean result is ignored here.
 */
package com.garlador.bridge.delegates

import com.facebook.react.bridge.ReactContext
import com.garlador.bridge.utility.AndroidMainThreadChecker
import com.garlador.bridge.utility.IMainThreadChecker
import com.garlador.bridge.utility.MainLooperHandler
import com.garlador.bridge.utility.PreferencesUtilities
import com.garlador.bridge.utility.toWritableMap
import com.garlador.sdk._public.GarladorQuateNexDelegate
import com.garlador.sdk._public.GarladorMobileSDKDelegate
import com.garlador.sdk._public.GarladorPromotionDelegate
import com.garlador.sdk._public.events.metadata.IQuateNexResult
import com.garlador.sdk._public.events.metadata.IPromotionContent

class BridgeDelegate(
    private val reactContext: ReactContext,
    private val timeoutInMilliseconds: Int = 1000 //1 second
) : BridgeEventEmitter(reactContext),
    GarladorMobileSDKDelegate,
    GarladorPromotionDelegate,
    GarladorQuateNexDelegate {
    /**
     * On the main thread the action runs at once, before the delegate method returns; otherwise it
     * is posted and runs later, so the SDK callback is answered asynchronously.
     */
    private fun runOnUiThread(action: Runnable) =
        if (mainThreadChecker.isMainThread()) {
            action.run()
        } else {
            mainThreadHandler.post(action)
        }

    private var mainThreadChecker: IMainThreadChecker = AndroidMainThreadChecker.instance
    /**
     * Built on the first call made off the main thread.
     */
    private val mainThreadHandler: MainLooperHandler by lazy { MainLooperHandler() }

    /**
     * Calls request repeatedly until it returns non-null or the clock passes endTime. For example,
     * a false on the first call returns false at once, while null on every call for the full 1000
     * ms returns null.
     */
    private inline fun waitForJSClientResponse(request: () -> Boolean?): Boolean? {
        var isSynchronized: Boolean? = null
        val endTime = System.currentTimeMillis() + timeoutInMilliseconds
        while (System.currentTimeMillis() < endTime) {
            isSynchronized = request()
            //A non-null result means the JS client has answered, so the waiting loop can end
            if (isSynchronized != null) break
        }
        return isSynchronized
    }

    /**
     * The SDK notification is accepted, but nothing is emitted to JS.
     */
    override fun mobileSDKDidDismiss(quateNex: IQuateNexResult) {
    }

    //Mark - GarladorQuateNexDelegate
    override fun mobileSDKDidFailToFetchMissionBoards(error: Throwable) {
    }

    override fun mobileSDKDidDisplay(quateNex: IQuateNexResult) {
    }

    override fun mobileSDKDidSuccessfullyFetch(missionBoards: List<IQuateNexResult>) {
    }

    override fun mobileSDKShouldDismissPromotionForNavigationOnClickTriggerWithCallback(
        urlString: String,
        callback: GarladorPromotionDelegate.DismissCallback
    ) {
        // Clearing comes before the emit, so an answer JS writes in response to this event is not
        // wiped before the poll reads it.
        runOnUiThread {
            PreferencesUtilities.clear(context = reactContext)
            emit(ON_SHOULD_DISMISS_PROMOTION_FOR_NAVIGATION, urlString)
            // The decision is delivered exactly once per request: the JS answer if one is read in
            // time, otherwise true.
            callback.onDecision(
                waitForJSClientResponse {
                    PreferencesUtilities.getShouldDismissForNav(reactContext)
                } ?: true // With no answer from JS before the timeout, the promotion is dismissed.
            )
        }
    }

    override fun mobileSDKDidClosePromotionForNavigationOnClickTrigger(
        urlString: String
    ) {
        runOnUiThread {
            emit(ON_DID_DISMISS_PROMOTION_FOR_NAVIGATION, urlString)
        }
    }

    override fun mobileSDKDidDismissPromotion() {
        runOnUiThread {
            emit(ON_DID_DISMISS_PROMOTION, null)
        }
    }

    override fun mobileSDKDidDisplayPromotion() {
        runOnUiThread {
            emit(ON_DID_DISPLAY_PROMOTION, null)
        }
    }

    override fun mobileSDKDidFailToActivate() {
        // Activation results are not forwarded to JS
        runOnUiThread { }
    }

    override fun mobileSDKDidActivateSuccessfully() {
        // Activation results are not forwarded to JS
        runOnUiThread { }
    }

    override fun mobileSDKDidTriggerPromotionAction() {
        runOnUiThread {
            emit(ON_DID_TRIGGER_PROMOTION_ACTION, null)
        }
    }

    override fun mobileSDKShouldOpenMessageWithCallback(
        message: IPromotionContent,
        callback: GarladorPromotionDelegate.OpenCallback
    ) {
        runOnUiThread {
            PreferencesUtilities.clear(context = reactContext)
            // The promotion content is converted to a map so JS can inspect it before it answers.
            emit(ON_SHOULD_OPEN_PROMOTION, message.toWritableMap())
            callback.onDecision(
                waitForJSClientResponse {
                    PreferencesUtilities.getShouldOpenPopup(reactContext)
                } ?: true // With no answer from JS before the timeout, the message opens.
            )
        }
    }

    /**
     * Event names that JS listeners subscribe to; emit sends them unchanged.
     */
    companion object {
        private const val ON_DID_ACTIVATE_FAILURE = "didActivateFailure"
        private const val ON_DID_ACTIVATE_SUCCESS = "didActivateSuccess"
        private const val ON_SHOULD_OPEN_PROMOTION = "shouldOpenPromotion"
        private const val ON_DID_TRIGGER_PROMOTION_ACTION = "didTriggerPromotionAction"
        private const val ON_DID_DISPLAY_PROMOTION = "didDisplayPromotion"
        private const val ON_DID_DISMISS_PROMOTION = "didDismissPromotion"
        private const val ON_SHOULD_DISMISS_PROMOTION_FOR_NAVIGATION = "shouldDismissPromotionForNavigationOnClickTrigger"
        private const val ON_DID_DISMISS_PROMOTION_FOR_NAVIGATION = "didDismissPromotionForNavigationOnClickTrigger"
        private const val ON_DID_FETCH_MISSION_BOARDS_SUCCESS = "didFetchMissionBoardsSuccess"
        private const val ON_DID_FETCH_MISSION_BOARDS_FAILURE = "didFetchMissionBoardsFailure"
        private const val ON_DID_DISPLAY_MISSION_BOARD = "didDisplayQuateNex"
        private const val ON_DID_DISMISS_MISSION_BOARD = "didDismissQuateNex"
        private const val ON_DID_FAIL_TO_OPEN_PROMOTION = "didFailToOpenPromotion"
    }
}
