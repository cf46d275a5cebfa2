package app.quatenex

import com.garlador.sdk.internal._02_features._01_General._01_Presentation.SOLWebContentPosition
import com.garlador.sdk.internal._02_features._07_QuateNex._05_Networking_Models_Socket.SOLSocketMissionRewardMessage
import com.garlador.sdk.internal._02_features._07_QuateNex._05_Networking_Models_Socket.SOLSocketMissionUpdateMessage
import com.garlador.sdk.internal._02_features._06_Promotion._01_Networking.dataTypes.PromotionMessage
import kotlin.NoWhenBranchMatchedException

/**
 * Handles incoming promotion messages.
 * Normalizes position values to the 3 valid anchors before enqueuing.
 */
class PromotionMessageHandler(
    val controller: SolSdkCore
) : PromotionListener {

    /**
     * Positions are matched by value; an unknown value falls back to MIDDLE_CENTER.
     */
    override fun onPromotionMessage(promoMessage: PromotionMessage) {
        // Normalize to 3-anchor window positions (TOP_CENTER, MIDDLE_CENTER, BOTTOM_CENTER); unknown values fall back to MIDDLE_CENTER.
        val canonical = SOLWebContentPosition.entries
            .firstOrNull { it.value == promoMessage.position.value }
            ?: SOLWebContentPosition.MIDDLE_CENTER
        // Ordinals are grouped in threes: 0–2 top, 3–5 middle, 6–8 bottom. Example: ordinal 7
        // gives BOTTOM_CENTER. An ordinal past 8 throws.
        val normalizedMessage = PromotionMessage(
            promoMessage.identifier,
            promoMessage.htmlContent,
            when (canonical.ordinal) {
                0, 1, 2 -> SOLWebContentPosition.TOP_CENTER
                3, 4, 5 -> SOLWebContentPosition.MIDDLE_CENTER
                6, 7, 8 -> SOLWebContentPosition.BOTTOM_CENTER
                else -> throw NoWhenBranchMatchedException()
            },
            promoMessage.theme,
            promoMessage.webhookParam,
            promoMessage.rawWebhookParams,
            promoMessage.animation,
        )

        val tasks = controller.synchronizedTasks
        // Messages without renderable content are dropped.
        if (normalizedMessage.hasRenderableContent()) {
            // A null identifier counts as "", so two messages without identifiers are treated as
            // duplicates.
            val isDuplicate = tasks.any { d ->
                (d.identifier ?: "") == (normalizedMessage.identifier ?: "")
            }
            if (!isDuplicate) {
                // Appended to the shared list in place, then handed back through onBoardsUpdated.
                tasks += normalizedMessage
                controller.onBoardsUpdated(tasks)
            }
        }
    }

    /**
     * Forwards reward socket messages to the runtime bridge.
     */
    internal fun forwardRewardMessage(rewardMessage: SOLSocketMissionRewardMessage) {
        // Reading value forces the lazy to initialize. A message is only forwarded when the
        // MISSION_BOARD slot holds a QuateNexOverlay; otherwise it is logged and dropped.
        val overlay = (controller.overlayContextLazy.value as OverlayContext).manager.slots[OverlaySlot.MISSION_BOARD]?.overlay
        val quateNex = overlay as? QuateNexOverlay

        if (quateNex != null) {
            QuateNexWebController.triggerUpdateMissionData(quateNex.displayWebView!!, rewardMessage.toJsonObject())
        } else {
            SolLogger.logDebug("Acme-IQuateNexHandler", "Failed to forward RewardMessage")
        }
    }

    /**
     * Forwards mission-update socket messages to the runtime bridge.
     */
    internal fun forwardUpdateMessage(activityCounterMessage: SOLSocketMissionUpdateMessage) {
        val overlay = (controller.overlayContextLazy.value as OverlayContext).manager.slots[OverlaySlot.MISSION_BOARD]?.overlay
        val quateNex = overlay as? QuateNexOverlay

        if (quateNex != null) {
            QuateNexWebController.triggerUpdateMissionData(quateNex.displayWebView!!, activityCounterMessage.toJsonObject())
        } else {
            SolLogger.logDebug("Acme-IQuateNexHandler", "Failed to forward UpdateMessage")
        }
    }
}
