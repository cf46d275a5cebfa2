// Stand-in: OpenTelemetry SDK metrics internal under an invented name; OpenTelemetry is a stand-in as a whole (obfuscated members)
package descriptors

object DescriptorChecks {
    @JvmStatic
    fun validate(holder: Any?, processor: Any?, descriptor: metrics.InstrumentDescriptor) {
    }
}
