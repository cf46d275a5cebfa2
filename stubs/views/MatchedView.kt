// Stand-in: OpenTelemetry SDK metrics internal under an invented name; OpenTelemetry is a stand-in as a whole (obfuscated members) (a registered view)
package views

class MatchedView(@JvmField val aggregationHolder: metrics.MetricView, @JvmField val processor: Any?)
