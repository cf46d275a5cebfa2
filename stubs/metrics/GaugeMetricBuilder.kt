// Stand-in: OpenTelemetry SDK metrics internal under an invented name; OpenTelemetry is a stand-in as a whole (obfuscated members) (a gauge builder)
package metrics

interface GaugeMetricBuilder {
    fun withItemsDescription(): GaugeMetricBuilder

    fun withSecondDescription(): GaugeMetricBuilder

    fun registerGaugeCallback(gaugeCallback: measurements.MeasurementCallback): ObservableGaugeHandle
}
