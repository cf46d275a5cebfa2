/*
 * Serializes per-device theme settings into a Gson object, writing each device key only for a
 * non-null entry that passes SOLPlatformSize.isValid.
 */
package com.garlador.sdk.internal._02_features._01_General._01_Presentation._01_DataTypes.theme

import com.google.gson.JsonObject

internal data class SOLDeviceToTheme(
    val mobile: SOLPlatformSize?,
    val tablet: SOLPlatformSize?,
    val desktop: SOLPlatformSize?
) {
    fun toJson(): JsonObject {
        val json = JsonObject()

        // When no entry qualifies, the result is an empty object.
        mobile?.let { if (it.isValid()) json.add("mobile", it.toJson()) }
        tablet?.let { if (it.isValid()) json.add("tablet", it.toJson()) }
        desktop?.let { if (it.isValid()) json.add("desktop", it.toJson()) }

        return json
    }
}
