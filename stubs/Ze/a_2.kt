// Stand-in for OpenTelemetry's LogRecordData (obfuscated); OpenTelemetry is a stand-in as a whole. Holds what it was made with.
package Ze

import io.opentelemetry.api.common.Attributes
import io.opentelemetry.api.logs.Severity

data class a_2(
    val resource: Rf.a_2,
    val scope: Af.a_2,
    val timestampEpochNanos: Long,
    val observedTimestampEpochNanos: Long,
    val spanContext: Le.a_2,
    val severity: Severity,
    val severityText: String,
    val totalAttributeCount: Int,
    val attributes: Attributes,
    val body: Any?,
    val eventName: String?,
)
