package app.quatenex

/**
 * equals is still the generated one over all three fields, which this hashCode also covers.
 */
internal data class AuthCredentials(
    val hashedSubscriberId: Long,
    val token: String,
    val memberId: String
) {
    // Hashed and printed in the order token, memberId, hashedSubscriberId.
    override fun hashCode(): Int =
        (token.hashCode() * 31 + memberId.hashCode()) * 31 + hashedSubscriberId.hashCode()

    override fun toString(): String =
        "AuthCredentials(token=$token, memberId=$memberId, hashedSubscriberId=$hashedSubscriberId)"
}
