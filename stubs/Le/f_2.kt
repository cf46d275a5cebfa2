// Stand-in for OpenTelemetry's OtelEncodingUtils (obfuscated); OpenTelemetry is a stand-in as a whole. c marks the lowercase hex characters.
package Le

object f_2 {
    @JvmField
    val c = BooleanArray(Char.MAX_VALUE.code + 1).also { valid -> "0123456789abcdef".forEach { valid[it.code] = true } }
}
