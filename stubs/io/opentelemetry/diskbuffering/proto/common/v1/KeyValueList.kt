// Stand-in for an OpenTelemetry disk-buffering protobuf message (Wire-generated, obfuscated members:
// fields d.., unknownFields as a()); OpenTelemetry is a stand-in as a whole. Holds its fields; its
// adapter is the checkout's own (rennolor).
package io.opentelemetry.diskbuffering.proto.common.v1

import okio.ByteString

import rennolor.KeyValueListAdapter

data class KeyValueList(@JvmField val d: List<KeyValue>, private val unknownFields: ByteString) {
    fun a(): ByteString = unknownFields

    companion object {
        @JvmField
        val e = KeyValueListAdapter(KeyValueList::class.java)
    }
}
