package app.quatenex

import app.overlay.CloseSlotAction

internal class PromotionSessionState(val manager: OverlayManager){

    var host: SolSdkCore? = null

    /**
    * Asks the overlay manager to close the promotion popup slot, handing it [onClosed].
    **/
    fun show(onClosed: Function0<Any?>) {
        val slot = PromotionConstants.PROMOTION_POPUP

        val action =
            CloseSlotAction(
                onClosed,
                2
            )

        // The manager closes the slot and runs the action; nothing here calls onClosed directly.
        manager.closeSlot(slot, action)
    }

}
