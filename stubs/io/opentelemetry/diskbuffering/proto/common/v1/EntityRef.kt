// Stand-in for an OpenTelemetry disk-buffering protobuf message (Wire-generated, obfuscated members:
// fields d.., unknownFields as a()); OpenTelemetry is a stand-in as a whole. Holds its fields; its
// adapter is the checkout's own (rennolor).
package io.opentelemetry.diskbuffering.proto.common.v1

import okio.ByteString

data class EntityRef(
    @JvmField val d: String,
    @JvmField val e: String,
    @JvmField val f: List<String>,
    @JvmField val g: List<String>,
    private val unknownFields: ByteString,
) {
    fun a(): ByteString = unknownFields
}
