/*
 * Holds the parameters of a mission boards request and flattens them into a string map.
 */
package com.garlador.sdk.internal._02_features._07_QuateNex._04_Fetch.networking.data

internal data class SOLRestRequestMissionBoards(
    val accountToken: String,
    val brand: String,
    val branch: String?,
    val memberId: String?,
    val keyType: String?,
    val keyValue: String?,
) {
    /**
     * Token and brand are always put, with accountToken stored under the key "token". Each
     * nullable field is added only when it is non-null, so with only memberId set the map has
     * three entries.
     */
    fun toMap(): Map<String, String> =
        buildMap {
            put("token", accountToken)
            put("brand", brand)
            branch?.let { put("branch", it) }
            memberId?.let { put("memberId", it) }
            keyType?.let { put("keyType", it) }
            keyValue?.let { put("keyValue", it) }
        }
}
