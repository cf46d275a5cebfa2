// Stand-in for OpenTelemetry's TraceState (obfuscated); OpenTelemetry is a stand-in as a whole. a is the empty state.
package Oe

class a_2 {
    companion object {
        @JvmField
        val a = a_2()
    }
}
