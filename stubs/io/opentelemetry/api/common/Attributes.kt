// Stand-in for OpenTelemetry's Attributes (obfuscated); OpenTelemetry is a stand-in as a whole. Holds the attribute map.
package io.opentelemetry.api.common

data class Attributes(val values: Map<String, Any?>) {
    fun size(): Int = values.size
}
