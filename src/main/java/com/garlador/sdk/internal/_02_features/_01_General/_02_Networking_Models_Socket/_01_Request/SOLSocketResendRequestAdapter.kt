/*
 * Writes a SocketResendRequest as a flat JSON object and reads one back from a map parsed with a
 * shared default Gson.
 */
package com.garlador.sdk.internal._02_features._01_General._02_Networking_Models_Socket._01_Request

import app.quatenex.SocketResendRequest
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.JsonParser
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

// Handles the reading and writing of the resend request JSON.
internal class SOLSocketResendRequestAdapter : TypeAdapter<SocketResendRequest>() {

    override fun write(out: JsonWriter, value: SocketResendRequest) {
        val json = JsonObject()
        json.addProperty("requestType", "resend")
        // The entity type is always written as MISSION, whatever the value holds. Read ignores
        // both it and requestType, so only entityId and uniqueMessageId round-trip.
        json.addProperty("entityType", "MISSION")
        json.addProperty("entityId", value.entityId)
        json.addProperty("uniqueMessageId", value.uniqueMessageId)
        gson.toJson(json, out)
    }

    override fun read(`in`: JsonReader): SocketResendRequest {
        val element = JsonParser.parseReader(`in`).asJsonObject
        val type = object : TypeToken<Map<String, Any>>() {}.type
        val map: Map<String, Any?> = gson.fromJson(element, type)
        // Defaults to an empty string if entityId is missing
        val entityId = map["entityId"] as? String ?: ""
        // A non-string value also falls back to an empty string: a numeric id such as 42 is held
        // in the map as the Double 42.0, so the cast fails.
        val messageId = map["uniqueMessageId"] as? String ?: ""
        return SocketResendRequest(entityId, messageId)
    }

    companion object {
        private val gson: Gson = GsonBuilder().create()
    }
}
