package app.quatenex

import com.garlador.sdk.internal._02_features._06_Promotion._01_Networking.dataTypes.PromotionMessage

/**
 * Matches messages equal to [expected]; every [kind] compares the same way.
 */
class EqualityFilter(
    private val expected: PromotionMessage,
    private val kind: Int
) : (PromotionMessage) -> Boolean {
    /**
     * This uses PromotionMessage.equals, so a match means whatever that type defines as equal.
     */
    override fun invoke(message: PromotionMessage): Boolean {
        return message.equals(expected)
    }
}
