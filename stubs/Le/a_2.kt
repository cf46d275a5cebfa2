// Stand-in for OpenTelemetry's SpanContext (obfuscated); OpenTelemetry is a stand-in as a whole. Holds what it was made with.
package Le

data class a_2(val traceId: String, val spanId: String, val traceFlags: Oe.e_2, val traceState: Oe.a_2, val remote: Boolean)
