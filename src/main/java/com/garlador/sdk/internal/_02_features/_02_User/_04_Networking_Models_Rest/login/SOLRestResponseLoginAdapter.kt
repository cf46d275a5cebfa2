/*
 * Reads a login response by streaming its top-level object key by key into five local defaults,
 * then builds the SOLRestResponseLogin from them. Write emits the same five keys through a
 * JsonObject tree and a shared Gson. Absent keys keep their defaults, unknown keys are skipped,
 * and a repeated key keeps its last value.
 */
package com.garlador.sdk.internal._02_features._02_User._04_Networking_Models_Rest.login

import app.quatenex.SOLRestResponseLogin
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

// Reads and writes the login response JSON.
internal class SOLRestResponseLoginAdapter : TypeAdapter<SOLRestResponseLogin>() {
    companion object {
        // A single, reusable instance of Gson for all operations in this adapter.
        private val gson = Gson()
    }

    override fun read(`in`: JsonReader): SOLRestResponseLogin {

        // The response must be a JSON object; any other top-level value throws here before a field
        // is read.
        `in`.beginObject()

        var hashedSubscriberId = 0L
        var heartbeatEnabled = false
        var heartbeatInterval = 0L
        var wsServerDNS = ""
        var missionEnabled = false

        // Loop through the properties of the object.
        while (`in`.hasNext()) {
            val name = `in`.nextName()
            when (name) {
                "hashedSubscriberId" -> {
                    // Only heartbeatInterval tolerates null. A null here or in the boolean or
                    // string fields throws, and nextLong also throws on a fraction such as 1.5.
                    hashedSubscriberId = `in`.nextLong()
                }
                "heartbeatEnabled" -> {
                    heartbeatEnabled = `in`.nextBoolean()
                }
                "heartbeatInterval" -> {
                    // Gracefully handle a null value by skipping it, preventing a crash.
                    if (`in`.peek() == JsonToken.NULL) {
                        `in`.nextNull()
                        heartbeatInterval = 0L
                    } else {
                        // Read the actual value if present.
                        heartbeatInterval = `in`.nextLong()
                    }
                }
                "wsServerDNS" -> {
                    wsServerDNS = `in`.nextString()
                }
                "missionEnabled" -> {
                    missionEnabled = `in`.nextBoolean()
                }
                else -> `in`.skipValue()
            }
        }

        // Consume the end of the JSON object.
        `in`.endObject()

        return SOLRestResponseLogin(
            hashedSubscriberId = hashedSubscriberId,
            heartbeatEnabled = heartbeatEnabled,
            heartbeatInterval = heartbeatInterval,
            wsServerDNS = wsServerDNS,
            missionEnabled = missionEnabled,
        )
    }

    override fun write(out: JsonWriter, value: SOLRestResponseLogin) {
        val json = JsonObject()
        json.addProperty("hashedSubscriberId", value.hashedSubscriberId)
        json.addProperty("heartbeatEnabled", value.heartbeatEnabled)
        json.addProperty("heartbeatInterval", value.heartbeatInterval)
        json.addProperty("wsServerDNS", value.wsServerDNS)
        json.addProperty("missionEnabled", value.missionEnabled)
        gson.toJson(json, out)
    }
}
