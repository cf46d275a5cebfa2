/*
 * Holds a backdrop's optional enabled flag and value, serializes them to a Gson JsonObject and
 * compares by value over both fields.
 */
package com.garlador.sdk.internal._02_features._01_General._01_Presentation._01_DataTypes.effects

import com.google.gson.JsonObject

internal class BackdropEffect(
    /// Indicates if the backdrop should be enabled.
    internal val enabled: Boolean?,
    val value: Int?
){

    /**
     * Null fields are left out, so an effect with both fields null serializes to an empty object.
     */
    internal fun toJson(): JsonObject = JsonObject().also { json ->
        enabled?.let {
            json.addProperty("enabled", it)
        }
        value?.let {
            json.addProperty("value", it)
        }
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BackdropEffect) return false

        if (enabled != other.enabled) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field adds 0; for example, enabled=null and value=5 gives 31*0+5 = 5.
        var result = enabled?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SOLBackdrop(enabled=$enabled, value=$value)"
    }




}
