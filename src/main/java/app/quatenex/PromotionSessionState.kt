package app.quatenex

import app.callbacks.DispatchCallback
import com.garlador.sdk.internal._02_features._06_Promotion._01_Networking.dataTypes.PromotionMessage

class PromotionSessionState(val manager: OverlayManager){

    var host: SolSdkCore? = null

    /**
    * Asks the overlay manager to close the promotion popup slot, handing it [onClosed].
    **/
    fun show(onClosed: Function0<Any?>) {
        val slot = PromotionPopupConstants.PROMOTION_POPUP

        // The manager closes the slot and runs the action; nothing here calls onClosed directly.
        manager.closeSlot(slot, onClosed)
    }

    /**
     * Closes the promotion for a link the page opened, then opens the link; the delegate hears
     * of the close for navigation once the slot is closed.
     */
    fun navigateManually(message: PromotionMessage, url: String) {
        show(OverlayActionRunnable(this, message, url, 3))
        DispatchCallback(this, 9, url).invoke()
    }

    /** Follows the delegate's answer for a link the page opened: a confirmed link is followed. */
    fun emitNavigationTrack(message: PromotionMessage, url: String, confirm: Boolean) {
        if (confirm) {
            host?.runSuspend(null) { navigateManually(message, url) }
        }
    }
}
