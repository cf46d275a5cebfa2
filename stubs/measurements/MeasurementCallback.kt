// Stand-in: OpenTelemetry SDK metrics internal under an invented name; OpenTelemetry is a stand-in as a whole (obfuscated members) (an observable measurement callback)
package measurements

fun interface MeasurementCallback {
    fun record(measurement: Any?)
}
