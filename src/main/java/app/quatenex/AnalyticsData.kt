/*
 * Holds four string identifiers as an immutable value; toString prints them under another class
 * label.
 */
package app.quatenex

data class AnalyticsData(
    val contentId: String,
    val promotionId: String,
    val subscriberId: String,
    val messageId: String
) {
    override fun toString(): String =
        "APNAnalyticsData(contentId=$contentId, promotionId=$promotionId, subscriberId=$subscriberId, messageId=$messageId)"
}
