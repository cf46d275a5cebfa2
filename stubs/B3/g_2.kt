// Stand-in for OpenTelemetry's AttributesBuilder (obfuscated); OpenTelemetry is a stand-in as a whole. f adds attributes, b builds them.
package B3

import io.opentelemetry.api.common.Attributes

class g_2(val kind: Int) {
    private val values = LinkedHashMap<String, Any?>()

    fun f(attributes: Attributes): g_2 {
        values.putAll(attributes.values)
        return this
    }

    fun b(): Attributes = Attributes(LinkedHashMap(values))
}
