/*
 * Shows a QuateNexMessage as an overlay. It hides the keyboard, wraps the message for the
 * activity, and picks an animator pair from the message's transition effect. It then registers the
 * overlay in the manager under the fixed QuateNexConstants.quateNex slot and opens that slot.
 * Because every call uses that one slot, each show targets the same slot key.
 */
package app.quatenex

import android.app.Activity
import app.bridge.TaggedDelegate
import com.garlador.sdk.internal._02_features._01_General._01_Presentation._01_DataTypes.transition.SOLTransitionTypes
import app.camera.TaskRunner
import app.core.TaggedHolder
import app.zenladex.MultiHostAdapter
import app.wrapper.TypedWrapper

class TransitionPresenter(private val presenter: OverlayContext) : DialogLauncher {
    override fun show(activity: Activity, message: QuateNexMessage, factory: () -> Any?) {
        PushPayloadHandler.hideKeyboard(activity)

        val repo = presenter.manager
        val payload = TaggedHolder(activity, 6, message)
        val overlay = QuateNexOverlay(payload).apply {
            overlayHost = MultiHostAdapter(presenter)
        }
        val slot = QuateNexConstants.quateNex
        val transition = message.animation
        // Each duration is turned into a Long and multiplied by 1000, so a value of 2 gives 2000.
        val presentMs = transition.presentDuration.toLong() * 1000
        val dismissMs = transition.dismissDuration.toLong() * 1000
        // This when is used as a value and has no else branch, so it must cover every
        // SOLTransitionTypes constant. A new constant needs its own branch here. The same animator
        // type is used for both presenting and dismissing.
        val anim: OverlayAnimationConfig = when (transition.effect) {
            SOLTransitionTypes.FADE -> OverlayAnimationConfig(PlainAnimator(), PlainAnimator(), presentMs, dismissMs)
            SOLTransitionTypes.ZOOM -> OverlayAnimationConfig(PlainAnimator(), PlainAnimator(), presentMs, dismissMs)
            SOLTransitionTypes.SCALE -> OverlayAnimationConfig(DialogAnimator(), DialogAnimator(), presentMs, dismissMs)
            SOLTransitionTypes.CARD_FLIP -> OverlayAnimationConfig(TransitionAnimator(), TransitionAnimator(), presentMs, dismissMs)
            SOLTransitionTypes.VERTICAL_SLIDE -> OverlayAnimationConfig(VerticalPopupAnimator(), VerticalPopupAnimator(), presentMs, dismissMs)
            SOLTransitionTypes.HORIZONTAL_SLIDE -> OverlayAnimationConfig(HorizontalSlideAnimator(), HorizontalSlideAnimator(), presentMs, dismissMs)
            SOLTransitionTypes.PRESENTATION -> OverlayAnimationConfig(DefaultPromotionAnimator(), DefaultPromotionAnimator(), presentMs, dismissMs)
            SOLTransitionTypes.MULTI_STYLE -> OverlayAnimationConfig(AlternatePromotionAnimator(), AlternatePromotionAnimator(), presentMs, dismissMs)
        }

        // The chosen animation config goes into both wrappers of the slot config.
        repo.registerSlot(slot, overlay, OverlaySlotConfig(
            TypedWrapper(9, anim), TaggedDelegate(7, anim)
        ))
        // The ready hook is attached after registration and before openSlot, so it is set
        // when the slot is shown.
        overlay.dismissAction = TaskRunner(7, factory)
        // Opening the slot shows the registered overlay. The slot is opened with a
        // MissionResultAction built from this presenter's context and the message.
        repo.openSlot(slot, MissionResultAction(presenter, message, 1))
    }
}
