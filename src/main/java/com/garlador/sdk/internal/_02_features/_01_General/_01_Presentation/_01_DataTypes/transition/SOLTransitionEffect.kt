/*
 * Describes a present and dismiss transition and serializes it to a Gson object. By default both
 * durations are 3.0, the values are 0.0 and 1.0, and the effect is FADE.
 */
package com.garlador.sdk.internal._02_features._01_General._01_Presentation._01_DataTypes.transition

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

internal data class SOLTransitionEffect(
    val presentDuration: Double = 3.0,
    val dismissDuration: Double = 3.0,
    val values: List<Double> = listOf(
        0.0,
        1.0
    ),
    val effect: SOLTransitionTypes = SOLTransitionTypes.FADE
) {
    fun toJson(): JsonObject {
        val json = JsonObject()
        // The present duration goes under the key "duration", not "presentDuration".
        json.addProperty("duration", presentDuration)
        json.addProperty("dismissDuration", dismissDuration)
        json.addProperty("effect", effect.rawValue)

        // An empty values list still writes an empty array.
        val valuesArray = JsonArray()
        values.forEach { valuesArray.add(JsonPrimitive(it)) }
        json.add("values", valuesArray)

        return json
    }
}
