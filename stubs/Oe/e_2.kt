// Stand-in for OpenTelemetry's TraceFlags (obfuscated); OpenTelemetry is a stand-in as a whole. c holds one per byte value.
package Oe

data class e_2(val flags: Byte) {
    companion object {
        @JvmField
        val c = Array(256) { e_2(it.toByte()) }
    }
}
