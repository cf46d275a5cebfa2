/*
 * Holds a border's optional color, corner radius and width, serializes the non-null ones to a Gson
 * JsonObject and compares and hashes by value.
 */
package com.garlador.sdk.internal._02_features._01_General._01_Presentation._01_DataTypes.effects

import com.google.gson.JsonObject

internal class BorderEffect(
    /// The color of the border.
    val color: String?,
    /// The radius of the border's corners.
    val radius: Int?,
    /// The width of the border.
    val width: Int?
){

    /**
     * Keys are written in radius, width, color order, not constructor order, and null fields are
     * skipped.
     */
    internal fun toJson(): JsonObject = JsonObject().also { json ->


        radius?.let {
            json.addProperty("radius", it)
        }
        width?.let {
            json.addProperty("width", it)
        }
        color?.let {
            json.addProperty("color", it)
        }
    }




    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorderEffect) return false

        if (color != other.color) return false
        if (radius != other.radius) return false
        if (width != other.width) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields are mixed in constructor order; for example, color=null, radius=2, width=3 gives
        // 31*0+2 = 2, then 31*2+3 = 65.
        var result = color?.hashCode() ?: 0
        result = 31 * result + (radius?.hashCode() ?: 0)
        result = 31 * result + (width?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SOLBorder(color=$color, radius=$radius, width=$width)"
    }

}
