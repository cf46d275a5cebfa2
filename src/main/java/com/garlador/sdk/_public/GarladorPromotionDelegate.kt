package com.garlador.sdk._public

import com.garlador.sdk._public.events.metadata.IPromotionContent

/**
 * Told about promotions and asked whether to open them or to dismiss them for a navigation click
 * trigger. Every callback has a default: notifications do nothing and questions answer true,
 * which is the answer the SDK takes when no delegate is set.
 */
interface GarladorPromotionDelegate : IUnobfuscatable {

    /**
     * Receives an answer that may come later, from another thread.
     */
    fun interface OpenCallback {
        fun onDecision(hasUserGaveApproval: Boolean)
    }

    fun interface DismissCallback {
        fun onDecision(hasUserGaveApproval: Boolean)
    }

    fun mobileSDKShouldOpenMessage(message: IPromotionContent): Boolean = true

    /**
     * The default answers through the callback with mobileSDKShouldOpenMessage.
     */
    fun mobileSDKShouldOpenMessageWithCallback(message: IPromotionContent, callback: OpenCallback) {
        callback.onDecision(mobileSDKShouldOpenMessage(message))
    }

    fun mobileSDKFailedToOpenPromotion(message: IPromotionContent) {}

    fun mobileSDKDidDisplayPromotion() {}

    fun mobileSDKDidTriggerPromotionAction() {}

    fun mobileSDKDidDismissPromotion() {}

    fun mobileSDKShouldDismissPromotionForNavigationOnClickTrigger(urlString: String): Boolean = true

    /**
     * The default answers through the callback with
     * mobileSDKShouldDismissPromotionForNavigationOnClickTrigger.
     */
    fun mobileSDKShouldDismissPromotionForNavigationOnClickTriggerWithCallback(
        urlString: String,
        callback: DismissCallback
    ) {
        callback.onDecision(mobileSDKShouldDismissPromotionForNavigationOnClickTrigger(urlString))
    }

    fun mobileSDKDidClosePromotionForNavigationOnClickTrigger(urlString: String) {}
}
