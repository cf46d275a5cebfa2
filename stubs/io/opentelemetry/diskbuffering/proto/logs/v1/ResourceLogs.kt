// Stand-in for an OpenTelemetry disk-buffering protobuf message (Wire-generated, obfuscated fields d..);
// OpenTelemetry is a stand-in as a whole. Holds its fields.
package io.opentelemetry.diskbuffering.proto.logs.v1

import io.opentelemetry.diskbuffering.proto.resource.v1.Resource

data class ResourceLogs(@JvmField val d: Resource, @JvmField val e: List<ScopeLogs>, @JvmField val f: String)
