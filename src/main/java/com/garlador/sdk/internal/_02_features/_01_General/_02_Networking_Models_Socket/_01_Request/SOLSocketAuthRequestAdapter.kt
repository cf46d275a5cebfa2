/*
 * Converts an AuthRequest to and from JSON with requestType at the top level and token, memberId
 * and hashedSubscriberId nested under credentials. Both directions pass through an intermediate
 * JSON tree and one default Gson shared in the companion.
 */
package com.garlador.sdk.internal._02_features._01_General._02_Networking_Models_Socket._01_Request

import app.quatenex.AuthCredentials
import app.quatenex.AuthRequest
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.JsonParser
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

internal class SOLSocketAuthRequestAdapter : TypeAdapter<AuthRequest>() {
    override fun write(out: JsonWriter, value: AuthRequest) {
        val json = JsonObject()
        json.addProperty("requestType", value.requestType)
        val credentialsJson = JsonObject()
        credentialsJson.addProperty("token", value.credentials.token)
        credentialsJson.addProperty("memberId", value.credentials.memberId)
        credentialsJson.addProperty("hashedSubscriberId", value.credentials.hashedSubscriberId)
        json.add("credentials", credentialsJson)
        gson.toJson(json, out)
    }

    override fun read(`in`: JsonReader): AuthRequest {
        // asJsonObject throws when the value is not a JSON object, so arrays or primitives fail
        // here instead of falling back to defaults.
        val element = JsonParser.parseReader(`in`).asJsonObject
        val type = object : TypeToken<Map<String, Any>>() {}.type
        val map: Map<String, Any?> = gson.fromJson(element, type)
        val requestType = map["requestType"] as? String ?: ""
        val credentialsMap: Map<String, Any?> = map["credentials"] as? Map<String, Any?> ?: emptyMap()
        val token = credentialsMap["token"] as? String ?: ""
        val memberId = credentialsMap["memberId"] as? String ?: ""
        // Untyped map reading turns JSON numbers into Double, hence this cast: 12345 arrives as
        // 12345.0 and becomes 12345L, 7.9 truncates to 7, and a missing or string value gives 0L.
        val hashedSubscriberId = (credentialsMap["hashedSubscriberId"] as? Double)?.toLong() ?: 0L
        val credentials = AuthCredentials(hashedSubscriberId, token, memberId)
        return AuthRequest(requestType, credentials)
    }

    companion object {
        private val gson: Gson = GsonBuilder().create()
    }
}
