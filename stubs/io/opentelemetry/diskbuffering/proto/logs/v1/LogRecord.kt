// Stand-in for an OpenTelemetry disk-buffering protobuf message (Wire-generated, obfuscated fields d..);
// OpenTelemetry is a stand-in as a whole. Holds its fields.
package io.opentelemetry.diskbuffering.proto.logs.v1

import io.opentelemetry.diskbuffering.proto.common.v1.AnyValue
import io.opentelemetry.diskbuffering.proto.common.v1.KeyValue
import okio.ByteString

data class LogRecord(
    @JvmField val d: Long,
    @JvmField val e: Long,
    @JvmField val f: SeverityNumber,
    @JvmField val g: String,
    @JvmField val h: AnyValue?,
    @JvmField val i: List<KeyValue>,
    @JvmField val j: Int,
    @JvmField val k: Int,
    @JvmField val l: ByteString,
    @JvmField val m: ByteString,
    @JvmField val n: String?,
)
