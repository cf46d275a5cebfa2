/*
 * Converts a SocketMetricRequest to and from a flat JSON object. It always writes a requestType of
 * "metric" and reads back only the metric and messageId keys, from a map parsed with a shared
 * default Gson.
 */
package com.garlador.sdk.internal._02_features._01_General._02_Networking_Models_Socket._01_Request

import app.quatenex.SocketMetricRequest
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.JsonParser
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

internal class SOLSocketMetricRequestAdapter : TypeAdapter<SocketMetricRequest>() {
    override fun write(out: JsonWriter, value: SocketMetricRequest) {
        val json = JsonObject()
        json.addProperty("requestType", "metric")
        json.addProperty("messageId", value.messageId)
        json.addProperty("metric", value.metricType)
        gson.toJson(json, out)
    }

    override fun read(`in`: JsonReader): SocketMetricRequest {
        val element = JsonParser.parseReader(`in`).asJsonObject
        val type = object : TypeToken<Map<String, Any>>() {}.type
        val map: Map<String, Any?> = gson.fromJson(element, type)
        val entityType = map["metric"] as? String ?: ""
        val entityId = map["messageId"] as? String ?: ""
        // The metric value is passed first and the messageId value second. A missing or non-string
        // key becomes an empty string; for example, a numeric messageId is held in the map as a
        // Double.
        return SocketMetricRequest(entityType, entityId)
    }

    companion object {
        private val gson: Gson = GsonBuilder().create()
    }
}
