package app.quatenex

/**
 * Represents a Promotion Webhook.
 *
 * @property contentId The ID of the content item related to the promotion.
 * @property subscriberId The ID of the subscriber.
 * @property promotionId The ID of the promotion.
 */
internal data class PromotionWebhook(
    val contentId: String?,
    val subscriberId: String?,
    val promotionId: String?
) {
    /**
     * Replaces the generated toString; each field prints as "null" when absent.
     */
    override fun toString(): String =
        "SOLPromotionWebhook(contentId=$contentId, subscriberId=$subscriberId, promotionId=$promotionId)"
}
