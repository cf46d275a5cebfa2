/*
 * Carries a mission's limit and finished count and turns them into a nested JSON event object.
 */
package com.garlador.sdk.internal._02_features._07_QuateNex._05_Networking_Models_Socket

import com.google.gson.JsonObject

internal data class SOLSocketMissionRewardMessage(
    val missionId: String,
    val missionLimit: Int,
    val finishedMissionsCount: Int,
) {
    /**
     * Builds a new object holding missionId, a constant eventType and a data object.
     * finishedMissionsCount is written under the key currentFinishedMissions.
     */
    fun toJsonObject(): JsonObject =
        JsonObject().apply {
            addProperty("missionId", missionId)
            addProperty("eventType", "REWARD_COUNTER_CHANGED")
            add(
                "data",
                JsonObject().apply {
                    addProperty("missionLimit", missionLimit)
                    addProperty("currentFinishedMissions", finishedMissionsCount)
                },
            )
        }
}
