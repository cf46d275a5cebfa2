// Stand-in for an OpenTelemetry disk-buffering protobuf message (Wire-generated, obfuscated members:
// fields d.., unknownFields as a()); OpenTelemetry is a stand-in as a whole. Holds its fields; its
// adapter is the checkout's own (rennolor).
package io.opentelemetry.diskbuffering.proto.common.v1

import okio.ByteString

import rennolor.AnyValueAdapter

data class AnyValue(
    @JvmField val d: String?,
    @JvmField val e: Boolean?,
    @JvmField val f: Long?,
    @JvmField val g: Double?,
    @JvmField val h: ArrayValue?,
    @JvmField val i: KeyValueList?,
    @JvmField val j: ByteString?,
    private val unknownFields: ByteString,
) {
    fun a(): ByteString = unknownFields

    companion object {
        @JvmField
        val k = AnyValueAdapter(AnyValue::class.java)
    }
}
