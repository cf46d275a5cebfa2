/*
 * Holds a user's login state, identifiers and feature flags, and builds a Gson JsonObject from
 * them. toJsonObject always writes the two plain booleans, adds each nullable string only when it
 * is set, and always writes heartbeatEnabled. equals and hashCode come from the data class, while
 * toString is hand-written.
 */
package com.garlador.sdk.internal._02_features._07_QuateNex._02_DataTypes

import com.google.gson.JsonObject

data class UserDetails(
    val loggedIn: Boolean,
    val memberId: String?,
    val email: String?,
    val loginType: String?,
    val missionEnabled: Boolean,
    val branch: String?,
    val brand: String?,
    val heartbeatEnabled: Boolean?,
) {
    // Builds the JSON payload; null optional strings are left out.
    fun toJsonObject(): JsonObject {
        val json = JsonObject()
        // The JSON key is isLoggedIn, not the property name loggedIn.
        json.addProperty("isLoggedIn", this.loggedIn)
        memberId?.let { value -> json.addProperty("memberId", value) }
        email?.let { value -> json.addProperty("email", value) }
        loginType?.let { value -> json.addProperty("loginType", value) }
        json.addProperty("missionEnabled", this.missionEnabled)
        branch?.let { value -> json.addProperty("branch", value) }
        brand?.let { value -> json.addProperty("brand", value) }
        // Unlike the strings, a null heartbeatEnabled is still added, because Gson stores it as
        // JsonNull under the key.
        json.addProperty("heartbeatEnabled", this.heartbeatEnabled)
        return json
    }

    /**
     * Labels itself SOLUserDetails and lists the fields in constructor order.
     */
    override fun toString(): String {
        return "SOLUserDetails(isLoggedIn=" + this.loggedIn + ", memberId=" + this.memberId + ", email=" + this.email + ", loginType=" + this.loginType + ", missionEnabled=" + this.missionEnabled + ", branch=" + this.branch + ", brand=" + this.brand + ", heartbeatEnabled=" + this.heartbeatEnabled + ")"
    }
}
