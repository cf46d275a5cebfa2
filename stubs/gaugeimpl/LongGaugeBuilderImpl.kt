// Stand-in: OpenTelemetry SDK metrics internal under an invented name; OpenTelemetry is a stand-in as a whole
package gaugeimpl

class LongGaugeBuilderImpl(
    @JvmField val sharedState: app.codec.MeterState?,
    @JvmField val name: String?,
    @JvmField val description: String?,
    @JvmField val unit: String?,
    @JvmField val advice: metrics.AdviceBuilder?,
) : gauges.LongGaugeBuilder
