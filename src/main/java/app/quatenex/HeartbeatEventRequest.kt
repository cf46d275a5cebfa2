/*
 * Bundles five login identifiers into one immutable request; the secondary constructor copies them
 * from a LoginRequest, turning null fields into empty strings, and toString prints every field.
 */
package app.quatenex

data class HeartbeatEventRequest(
    val brand: String,
    val branch: String,
    val memberId: String,
    val keyType: String,
    val keyValue: String,
) {
    constructor(loginRequest: LoginRequest) : this(
        loginRequest.brand.orEmpty(),
        loginRequest.branch.orEmpty(),
        loginRequest.memberId.orEmpty(),
        loginRequest.keyType.orEmpty(),
        loginRequest.keyValue.orEmpty()
    )

    override fun toString(): String =
        "SOLRestRequestHeartbeatEvent(brand=$brand, branch=$branch, memberId=$memberId, keyType=$keyType, keyValue=$keyValue)"
}
