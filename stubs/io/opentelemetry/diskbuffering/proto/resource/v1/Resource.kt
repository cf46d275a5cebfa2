// Stand-in for an OpenTelemetry disk-buffering protobuf message (Wire-generated, obfuscated fields d..);
// OpenTelemetry is a stand-in as a whole. Holds its fields.
package io.opentelemetry.diskbuffering.proto.resource.v1

import io.opentelemetry.diskbuffering.proto.common.v1.KeyValue

data class Resource(@JvmField val d: List<KeyValue>)
