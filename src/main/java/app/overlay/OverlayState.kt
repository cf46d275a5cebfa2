package app.overlay

import app.quatenex.PromotionSessionState
import app.quatenex.PromotionStep
import app.quatenex.SolLogger
import com.garlador.sdk.internal._02_features._06_Promotion._01_Networking.dataTypes.PromotionMessage
import com.garlador.sdk.internal._02_features._06_Promotion._02_Overlay.custom.web.`PromotionWebBridge$ActionSourceType` as ActionSourceType

/**
 * Handles the close actions of a shown promotion: the native close button, a backdrop tap and the
 * page's dismiss message all close the promotion slot, after which the close is tracked and the
 * delegate hears of the dismiss.
 *
 * @param kind Kept from the callers; 6 is the promotion overlay.
 * @param sessionState The [PromotionSessionState] that owns the promotion slot.
 */
class OverlayState(val kind: Int, val sessionState: Any) {

    fun handleAction(message: PromotionMessage, source: ActionSourceType) {
        dismissPromotion(message, source)
    }

    fun dismissPromotion(message: PromotionMessage, source: ActionSourceType) {
        val session = sessionState as PromotionSessionState
        val host = session.host ?: return
        SolLogger.logDebug("GarladorPromotionOverlay", "Dismiss requested by $source")
        session.show(PromotionStep(host, message, 1))
    }
}
