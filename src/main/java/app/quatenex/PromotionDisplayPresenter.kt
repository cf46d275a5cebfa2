/*
 * Shows a promotion message by building a promotion overlay, choosing present and dismiss
 * animators from the message's animation effect, registering the overlay in the promotion popup
 * slot and opening that slot. openSlot shows the slot at once if the overlay's content is loaded,
 * or keeps it invisible until the content loads.
 */
package app.quatenex

import android.app.Activity
import app.core.WorkerLoader
import com.garlador.sdk.internal._02_features._06_Promotion._01_Networking.dataTypes.PromotionMessage
import app.zenladex.MultiHostAdapter
import app.overlay.OverlayState
import app.wrapper.TypedWrapper
import kotlin.NoWhenBranchMatchedException

/**
 * Shows a promotion message in the promotion overlay slot.
 */
class PromotionDisplayPresenter(
   private val  presenter : PromotionSessionState,
) : PromotionLauncher {

    override fun show(activity: Activity, promoMessage: PromotionMessage, onFullyHidden: PromotionCallback) {
        PushPayloadHandler.hideKeyboard(activity)

        // Create the promotion overlay
        val promotionOverlay = PromotionOwner(WorkerLoader(activity, 6, promoMessage)).apply {
            overlayState = OverlayState(
                6,
                presenter,
            )
        }

        // Build animator config based on promo effect.
        val manager1 = presenter.manager

        val slotId = PromotionPopupConstants.PROMOTION_POPUP
        val transition = promoMessage.animation
        // Both durations are scaled by 1000, so a presentDuration of 2 gives presentMs 2000.
        val presentMs = transition.presentDuration.toLong() * 1000L
        val dismissMs = transition.dismissDuration.toLong() * 1000L
        // Chosen by the effect's ordinal; 0 and 1 share PlainAnimator, and an ordinal past 7
        // throws.
        val config: OverlayAnimationConfig = when (transition.effect.ordinal) {
            0 -> OverlayAnimationConfig(PlainAnimator(), PlainAnimator(), presentMs, dismissMs)
            1 -> OverlayAnimationConfig(PlainAnimator(), PlainAnimator(), presentMs, dismissMs)
            2 -> OverlayAnimationConfig(DialogAnimator(), DialogAnimator(), presentMs, dismissMs)
            3 -> OverlayAnimationConfig(TransitionAnimator(), TransitionAnimator(), presentMs, dismissMs)
            4 -> OverlayAnimationConfig(VerticalPopupAnimator(), VerticalPopupAnimator(), presentMs, dismissMs)
            5 -> OverlayAnimationConfig(HorizontalSlideAnimator(), HorizontalSlideAnimator(), presentMs, dismissMs)
            6 -> OverlayAnimationConfig(DefaultPromotionAnimator(), DefaultPromotionAnimator(), presentMs, dismissMs)
            7 ->
                OverlayAnimationConfig(AlternatePromotionAnimator(), AlternatePromotionAnimator(), presentMs, dismissMs)
            else -> throw NoWhenBranchMatchedException()
        }

        // Registering replaces any overlay already in this slot, first detaching and destroying
        // that overlay's view.
        manager1.registerSlot(
            slotId,
            promotionOverlay,
            OverlaySlotConfig(TypedWrapper(9, config), MultiHostAdapter(config)),
        )

        // onFullyHidden goes into the overlay's dismiss action together with the presenter and the
        // message.
        promotionOverlay.dismissAction = OverlayActionRunnable(onFullyHidden, presenter, promoMessage, 4)

        // Passing null means no callback runs once the slot is fully visible; the call does
        // nothing if the slot is already visible or animating.
        manager1.openSlot(slotId, null)
    }
}
