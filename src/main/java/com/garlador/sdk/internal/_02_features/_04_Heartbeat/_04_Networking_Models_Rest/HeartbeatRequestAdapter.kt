/*
 * Turns a heartbeat event request into JSON and back. Reading hands the whole stream to one shared
 * plain Gson instance. Writing copies five properties into a JsonObject, then streams each entry
 * as a name and string value between beginObject and endObject.
 */
package com.garlador.sdk.internal._02_features._04_Heartbeat._04_Networking_Models_Rest

import app.quatenex.HeartbeatEventRequest
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

// Gson adapter for the heartbeat event request body; each property is written as a JSON string.
class HeartbeatRequestAdapter : TypeAdapter<HeartbeatEventRequest>() {
    companion object {
        @JvmField
        val gson = Gson()
    }

    override fun read(reader: JsonReader?): HeartbeatEventRequest {
        // The shared Gson has no custom adapters registered, so parsing maps JSON keys onto
        // HeartbeatEventRequest's fields by reflection.
        val parsed = gson.fromJson<HeartbeatEventRequest>(reader, HeartbeatEventRequest::class.java)
        return parsed
    }

    override fun write(out: JsonWriter, value: HeartbeatEventRequest) {
        out.beginObject()
        val json = JsonObject()
        json.addProperty("brand", value.brand)
        json.addProperty("branch", value.branch)
        json.addProperty("memberId", value.memberId)
        json.addProperty("keyType", value.keyType)
        json.addProperty("keyValue", value.keyValue)
        run {
            // JsonObject keeps insertion order, so keys come out as brand, branch, memberId,
            // keyType, keyValue.
            for (entry in json.entrySet()) {
                out.name(entry.key)
                out.value(entry.value.asString)
            }
        }
        out.endObject()
    }
}
