package com.garlador.sdk.internal._02_features._01_General._01_Presentation._01_DataTypes.effects

import app.quatenex.ShadowEffect
import com.google.gson.JsonObject

internal class BackgroundEffect(
    /// Indicates if the background should be enabled.
    internal val enabled: Boolean?,
    /// The color of the background.
    val color: String?,
    /// The shadow effect applied to the background.
    val shadow: ShadowEffect?
){

    /**
     * Null enabled and color are omitted, not written as null.
     */
    internal fun toJson(): JsonObject = JsonObject().also { json ->
        enabled?.let {
            json.addProperty("enabled", it)
        }
        color?.let {
            json.addProperty("color", it)
        }
        // The shadow is only written when its enabled flag is set
        shadow?.takeIf { it.enabled != null }?.let {s ->
            json.add("shadow", JsonObject().also{ shadowJson ->
                s.enabled?.let {
                    shadowJson.addProperty("enabled", it)
                }

            })
        }
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BackgroundEffect) return false

        if (enabled != other.enabled) return false
        if (color != other.color) return false
        // This comparison relies on ShadowEffect's own equals.
        if (shadow != other.shadow) return false

        return true
    }

    override fun hashCode(): Int {
        var result = enabled?.hashCode() ?: 0
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + (shadow?.hashCode() ?: 0)
        return result
    }

    /**
     * The prefix is SOLBackground, not the class name.
     */
    override fun toString(): String {
        return "SOLBackground(enabled=$enabled, color=$color, shadow=$shadow)"
    }


}
