// Stand-in: OpenTelemetry SDK metrics internal under an invented name; OpenTelemetry is a stand-in as a whole (obfuscated members)
package storage

class CallbackStorage(@JvmField val descriptor: metrics.InstrumentDescriptor, @JvmField val entries: List<Any?>)
