/*
 * Holds one analytics event as an immutable data class. When callers leave them out, device
 * defaults to ANDROID, the event time to the moment of construction, and metadata to an empty
 * insertion-ordered map. toString prints every field under the SOLRestRequestAnalyticsEvent label.
 */
package app.quatenex

import com.garlador.sdk.internal._02_features._05_Analytics._01_DataTypes.SOLAnalyticsContentType
import com.garlador.sdk.internal._02_features._05_Analytics._01_DataTypes.SOLAnalyticsEventType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone

/**
 * copy() keeps the original eventDate unless a new one is passed.
 */
data class AnalyticsEventRequest(
    val uniqueId: String,
    val operationCode: SOLAnalyticsEventType,
    val accountToken: String? = null,
    val userId: String,
    val contentId: String,
    val contentType: SOLAnalyticsContentType,
    val contentName: String? = null,
    val messageId: String? = null,
    val promotionId: String?,
    val missionId: String? = null,
    val device: String = "ANDROID",
    val eventDate: String = synchronized(DATE_FORMAT) { DATE_FORMAT.format(Date()) },
    val metadata: Map<String, Any> = LinkedHashMap()
) {
    override fun toString(): String {
        return "SOLRestRequestAnalyticsEvent(uniqueId=$uniqueId, operationCode=$operationCode, " +
                "accountToken=$accountToken, userId=$userId, contentId=$contentId, " +
                "contentType=$contentType, contentName=$contentName, messageId=$messageId, " +
                "promotionId=$promotionId, missionId=$missionId, device=$device, " +
                "eventDate=$eventDate, metadata=$metadata)"
    }

    companion object {
        /**
         * SimpleDateFormat is not thread-safe, so the eventDate default locks on this shared
         * instance while formatting. The output is in UTC, with milliseconds and a literal UTC
         * suffix.
         */
        val DATE_FORMAT = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss.SSS 'UTC'",
            Locale.US
        ).apply { timeZone = TimeZone.getTimeZone("UTC") }
    }
}
