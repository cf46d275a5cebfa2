// Stand-in for OpenTelemetry's InstrumentationScopeInfo (obfuscated); OpenTelemetry is a stand-in as a whole. Holds what it was made with.
package Af

import io.opentelemetry.api.common.Attributes

data class a_2(val name: String, val version: String?, val schemaUrl: String?, val attributes: Attributes) {
    companion object {
        @JvmStatic
        fun a(name: String, version: String?, schemaUrl: String?, attributes: Attributes): a_2 = a_2(name, version, schemaUrl, attributes)
    }
}
