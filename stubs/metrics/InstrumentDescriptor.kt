// Stand-in: OpenTelemetry SDK metrics internal under an invented name; OpenTelemetry is a stand-in as a whole (the merged classes call members the real SDK lacks)
package metrics

data class InstrumentDescriptor(
    val name: String?,
    val description: String?,
    val unit: String?,
    val type: io.opentelemetry.sdk.metrics.InstrumentType?,
    val valueType: io.opentelemetry.sdk.metrics.InstrumentValueType?,
    val advice: Advice,
)
