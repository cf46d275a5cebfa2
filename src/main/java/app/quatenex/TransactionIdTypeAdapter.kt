/*
 * Writes an AnonymousSessionRequest as token and transactionId, plus a nested anonymousUserIds
 * object when there are ids. Reading is handed to a plain Gson.
 */
package app.quatenex

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Custom Gson adapter for [AnonymousSessionRequest].
 *
 * Writes the anonymous user ids only when there are any.
 */
internal class TransactionIdTypeAdapter : TypeAdapter<AnonymousSessionRequest>() {
    companion object {
        @JvmField
        val gson = Gson()
    }

    override fun read(jsonReader: JsonReader): AnonymousSessionRequest =
        gson.fromJson(jsonReader, AnonymousSessionRequest::class.java)

    override fun write(jsonWriter: JsonWriter, request: AnonymousSessionRequest) {
        jsonWriter.beginObject()
        jsonWriter.name("token").value(request.token)
        jsonWriter.name("transactionId").value(request.transactionId)
        // An empty map drops the key entirely, giving only token and transactionId.
        val ids = request.anonymousUserIds.takeIf { it.isNotEmpty() }
        if (ids != null) {
            jsonWriter.name("anonymousUserIds")
            jsonWriter.beginObject()
            for ((key, value) in ids) {
                // Each map entry becomes one property, in the map's iteration order.
                jsonWriter.name(key).value(value)
            }
            jsonWriter.endObject()
        }
        jsonWriter.endObject()
    }
}
