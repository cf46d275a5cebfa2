package com.garlador.sdk.internal._02_features._01_General._02_Networking_Models_Socket._01_Request

import app.quatenex.SocketPingRequest
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.JsonParser
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

// Reads and writes the {"requestType": "ping"} JSON object.
internal class SOLSocketPingRequestAdapter : TypeAdapter<SocketPingRequest>() {
    /**
     * The value's content is not used, so every ping serializes to the same object.
     */
    override fun write(out: JsonWriter, value: SocketPingRequest) {
        val json = JsonObject()
        json.addProperty("requestType", "ping")
        gson.toJson(json, out)
    }

    override fun read(`in`: JsonReader): SocketPingRequest {
        JsonParser.parseReader(`in`) // Consume the value from the reader, even though its content is not used.
        return SocketPingRequest()
    }

    /**
     * All instances of this adapter share one Gson instance.
     */
    private companion object {
        val gson: Gson = GsonBuilder().create()
    }
}
