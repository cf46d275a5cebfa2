/*
 * Represents a mission update with an id, an action, optional status and metadata strings, and
 * current and target progress values. toJsonObject turns it into JSON, putting the progress values
 * and metadata in a payload sub-object.
 */
package com.garlador.sdk.internal._02_features._07_QuateNex._05_Networking_Models_Socket

import com.google.gson.JsonObject

internal data class SOLSocketMissionUpdateMessage(
    val id: String,
    val missionAction: String,
    val engagementStatus: String?,
    val uniqueMessageId: String?,
    val rewardClaimToken: String?,
    val reason: String?,
    val operator: String?,
    val currentValue: Double,
    val targetValue: Double,
) {
    fun toJsonObject(): JsonObject =
        JsonObject().apply {
            addProperty("id", id)
            // scope is always the constant MISSION and has no matching property.
            addProperty("scope", "MISSION")
            addProperty("missionAction", missionAction)
            // Optional fields are omitted when null instead of being sent as explicit nulls.
            engagementStatus?.let { addProperty("engagementStatus", it) }
            add(
                "payload",
                JsonObject().apply {
                    // Inside payload, the four optional strings follow the same rule of being left
                    // out when null.
                    uniqueMessageId?.let { addProperty("uniqueMessageId", it) }
                    rewardClaimToken?.let { addProperty("rewardClaimToken", it) }
                    reason?.let { addProperty("reason", it) }
                    operator?.let { addProperty("operator", it) }
                    // Both progress values are always written, even when zero, unlike the optional
                    // strings.
                    addProperty("currentValue", currentValue)
                    addProperty("targetValue", targetValue)
                },
            )
        }
}
