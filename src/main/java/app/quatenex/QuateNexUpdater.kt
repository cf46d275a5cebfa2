package app.quatenex

import com.garlador.sdk.internal._02_features._06_Promotion._01_Networking.dataTypes.PromotionMessage

/**
 * Refresh hooks for the promotion shown in the promotion overlay slot.
 */
interface QuateNexUpdater : PromotionSuspendRunner {

    fun onBoardsUpdated(list: List<*>) {
        // Only the first element is used. An empty list returns quietly, and a
        // non-PromotionMessage element throws ClassCastException.
        val promotion = list.firstOrNull() as PromotionMessage?
            ?: return
        runSuspend(null, PromotionStep(this as SolSdkCore, promotion, 4))
    }

    /**
     * Posts a follow-up for the promotion currently held by the promotion slot, if any.
     *
     * @param showAfterPause when true, posts a [PromotionCallback]; otherwise posts a [PromotionStep] for that promotion.
     */
    fun refreshBoard(showAfterPause: Boolean) {
        // Throws ClassCastException unless this object is also a SolSdkCore.
        val host = this as SolSdkCore
        val overlayManagerLazy = host.overlayManagerLazy
        val slotManager = (overlayManagerLazy.value as PromotionSessionState).manager
        val slotState = slotManager.slots[PromotionPopupConstants.PROMOTION_POPUP]
        val promotionOverlay = slotState?.overlay as? PromotionOwner
        // Returns when nothing is mounted in the promotion slot, even if showAfterPause is true.
        val promotion = promotionOverlay?.config?.leftoverBuffer as PromotionMessage?
            ?: return

        if (showAfterPause) {
            (overlayManagerLazy.value as PromotionSessionState).show(PromotionCallback(host, 0))
            return
        }
        (overlayManagerLazy.value as PromotionSessionState).show(PromotionStep(host, promotion, 2))
    }
}
