// Stand-in for an OpenTelemetry disk-buffering protobuf message (Wire-generated, obfuscated fields d..);
// OpenTelemetry is a stand-in as a whole. Holds its fields.
package io.opentelemetry.diskbuffering.proto.logs.v1

import io.opentelemetry.diskbuffering.proto.common.v1.InstrumentationScope

data class ScopeLogs(@JvmField val d: InstrumentationScope, @JvmField val e: List<LogRecord>, @JvmField val f: String)
