// Stand-in for a Sentry class; Sentry is a stand-in as a whole (the code reaches obfuscated and private members the real jar lacks).
// This is JsonObjectWriter under an invented name: writes values through the vendored gson JsonWriter.
package serialization

import io.sentry.vendor.gson.stream.JsonWriter
import java.io.Writer

class JsonValueWriter(out: Writer) {
    @JvmField val jsonWriter = JsonWriter(out)

    fun nullValue() = jsonWriter.nullValue()
    fun stringValue(value: String) = jsonWriter.value(value)
    fun booleanValue(value: Boolean) = jsonWriter.value(value)
    fun numberValue(value: Number) = jsonWriter.value(value)
    fun beginObject() = jsonWriter.beginObject()
    fun name(name: String) = jsonWriter.name(name)
    fun endObject() = jsonWriter.endObject()
}
