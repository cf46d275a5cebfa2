// Stand-in: OpenTelemetry SDK metrics internal under an invented name; OpenTelemetry is a stand-in as a whole (obfuscated members) (a registered reader)
package readers

class ReaderEntry(@JvmField val viewRegistry: metrics.ViewRegistry)
