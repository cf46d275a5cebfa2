// Stand-in: OpenTelemetry SDK metrics internal under an invented name; OpenTelemetry is a stand-in as a whole (obfuscated members) (the drop aggregation)
package views

object DropMarker {
    @JvmField val INSTANCE: Any = DropMarker
}
