/*
 * Converts reward messages between JSON and the data class for Gson. read parses the whole value
 * into an untyped map and pulls out each field. It returns null when any field is missing or has
 * the wrong type. write delegates to the message's toJsonObject, so the key names match on both
 * sides, while the eventType it writes is ignored on read.
 */
package com.garlador.sdk.internal._02_features._07_QuateNex._05_Networking_Models_Socket

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

internal class SOLSocketMissionRewardMessageAdapter : TypeAdapter<SOLSocketMissionRewardMessage>() {
    override fun read(reader: JsonReader): SOLSocketMissionRewardMessage? {
        val json = JsonParser.parseReader(reader)
        val raw: Map<Any, Any> = gson.fromJson(json, object : TypeToken<Map<Any, Any>>() {}.type)

        val missionId = raw["missionId"] as? String ?: return null
        @Suppress("UNCHECKED_CAST")
        val data = raw["data"] as? Map<String, Any?> ?: return null
        // Gson reads untyped JSON numbers as Double
        val missionLimit = (data["missionLimit"] as? Number)?.toInt() ?: return null
        // Numbers are truncated toward zero, so a currentFinishedMissions of 2.7 becomes 2.
        val currentFinishedMissions = (data["currentFinishedMissions"] as? Number)?.toInt() ?: return null

        return SOLSocketMissionRewardMessage(
            missionId = missionId,
            missionLimit = missionLimit,
            finishedMissionsCount = currentFinishedMissions,
        )
    }

    override fun write(
        writer: JsonWriter,
        value: SOLSocketMissionRewardMessage,
    ) {
        gson.toJson(value.toJsonObject(), writer)
    }

    private companion object {
        /**
         * A single Gson instance is shared for both parsing and writing.
         */
        private val gson: Gson = GsonBuilder().create()
    }
}
