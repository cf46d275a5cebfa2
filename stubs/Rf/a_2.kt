// Stand-in for OpenTelemetry's Resource (obfuscated); OpenTelemetry is a stand-in as a whole. Holds its attributes and schema URL.
package Rf

import io.opentelemetry.api.common.Attributes

data class a_2(val attributes: Attributes, val schemaUrl: String?) {
    companion object {
        @JvmStatic
        fun a(attributes: Attributes, schemaUrl: String?): a_2 = a_2(attributes, schemaUrl)
    }
}
