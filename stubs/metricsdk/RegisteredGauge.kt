// Stand-in: OpenTelemetry SDK metrics internal under an invented name; OpenTelemetry is a stand-in as a whole (obfuscated members)
package metricsdk

class RegisteredGauge(@JvmField val meterState: app.codec.MeterState, @JvmField val registration: storage.CallbackRegistration) : metrics.ObservableGaugeHandle
