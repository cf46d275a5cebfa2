/*
 * Describes an exit button through five optional fields: enabled, inside, color, border and size.
 * toJson writes only the non-null ones to a Gson JsonObject, and equality, hashing and text all
 * cover every field. Two effects with the same values are equal and hash alike, so they can serve
 * as map keys or be checked for changes.
 */
package com.garlador.sdk.internal._02_features._01_General._01_Presentation._01_DataTypes.effects

import com.google.gson.JsonObject

internal class ExitButtonEffect(
    /// Indicates if the exit button is enabled.
    val enabled: Boolean?,
    /// Indicates if the exit button is inside the presentation.
    val inside: Boolean?,
    /// The color of the exit button.
    val color: String?,
    val border: Boolean?,
    /// The size of the exit button.
    val size: Int?
){


    /**
     * Each null field is omitted.
     */
    internal fun toJson(): JsonObject = JsonObject().also { json ->
        enabled?.let{
            json.addProperty("enabled", it)
        }
        inside?.let {
            json.addProperty("inside", it)
        }
        color?.let {
            json.addProperty("color", it)
        }
        // Border is written as a plain boolean flag, not as a nested border object.
        border?.let {
            json.addProperty("border", it)
        }
        size?.let {
            json.addProperty("size", it)
        }

    }



    /**
     * Every field takes part here, in step with hashCode, so equal effects always give equal
     * hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExitButtonEffect) return false

        if (enabled != other.enabled) return false
        if (inside != other.inside) return false
        if (color != other.color) return false
        if (border != other.border) return false
        if (size != other.size) return false

        return true
    }

    /**
     * A null field adds 0; for example, all fields null except size=4 gives 0 through the first
     * four steps, then 31*0+4 = 4.
     */
    override fun hashCode(): Int {
        var result = enabled?.hashCode() ?: 0
        result = 31 * result + (inside?.hashCode() ?: 0)
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + (border?.hashCode() ?: 0)
        result = 31 * result + (size?.hashCode() ?: 0)
        return result
    }

    /**
     * The text uses the SOLExitButton label, not the class name, which matters when searching
     * logs.
     */
    override fun toString(): String {
        return "SOLExitButton(enabled=$enabled, inside=$inside, color=$color, border=$border, size=$size)"
    }

}
