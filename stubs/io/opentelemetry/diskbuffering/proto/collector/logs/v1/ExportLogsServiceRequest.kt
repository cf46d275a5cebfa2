// Stand-in for an OpenTelemetry disk-buffering protobuf message (Wire-generated, obfuscated fields d..);
// OpenTelemetry is a stand-in as a whole. Holds its fields.
package io.opentelemetry.diskbuffering.proto.collector.logs.v1

import io.opentelemetry.diskbuffering.proto.logs.v1.ResourceLogs

data class ExportLogsServiceRequest(@JvmField val d: List<ResourceLogs>)
