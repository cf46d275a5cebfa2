/*
 * Converts mission update messages between JSON and the data class for Gson. read parses the value
 * into an untyped map and requires id, missionAction, a payload object and both numeric values.
 * The other strings are left null when they are absent. write reuses toJsonObject, so the scope
 * key it adds is ignored on read.
 */
package com.garlador.sdk.internal._02_features._07_QuateNex._05_Networking_Models_Socket

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

internal class SOLSocketMissionUpdateMessageAdapter : TypeAdapter<SOLSocketMissionUpdateMessage>() {
    override fun read(reader: JsonReader): SOLSocketMissionUpdateMessage? {
        val json = JsonParser.parseReader(reader)
        // Gson turns untyped JSON numbers into Double and nested objects into maps, and the casts
        // below depend on this.
        val root: Map<Any, Any> = gson.fromJson(json, object : TypeToken<Map<Any, Any>>() {}.type)

        val id = root["id"] as? String ?: return null
        val action = root["missionAction"] as? String ?: return null
        // This field is optional: a missing or non-string engagementStatus yields null instead of
        // rejecting the message.
        val engagementStatus = root["engagementStatus"] as? String
        @Suppress("UNCHECKED_CAST")
        val payload = root["payload"] as? Map<String, Any?> ?: return null

        val uniqueMessageId = payload["uniqueMessageId"] as? String
        val rewardToken = payload["rewardClaimToken"] as? String
        val reason = payload["reason"] as? String
        val operator = payload["operator"] as? String
        // A numeric 5 arrives as 5.0 and passes. A quoted "5" arrives as a String, fails the cast
        // and makes read return null.
        val currentValue = payload["currentValue"] as? Double ?: return null
        val targetValue = payload["targetValue"] as? Double ?: return null

        return SOLSocketMissionUpdateMessage(
            id = id,
            missionAction = action,
            engagementStatus = engagementStatus,
            uniqueMessageId = uniqueMessageId,
            rewardClaimToken = rewardToken,
            reason = reason,
            operator = operator,
            currentValue = currentValue,
            targetValue = targetValue,
        )
    }

    override fun write(
        writer: JsonWriter,
        value: SOLSocketMissionUpdateMessage,
    ) {
        gson.toJson(value.toJsonObject(), writer)
    }

    private companion object {
        private val gson: Gson = GsonBuilder().create()
    }
}
