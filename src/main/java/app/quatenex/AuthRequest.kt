/*
 * Builds the socket connect request from a login request and its login response, pairing a fixed
 * request type with the credentials.
 */
package app.quatenex

/**
 * Socket authentication request.
 */
internal data class AuthRequest(
    val requestType: String,
    val credentials: AuthCredentials,
) {
    /**
     * A null token or memberId becomes an empty string, so the credentials never hold null for
     * them.
     */
    constructor(
        loginRequest: LoginRequest,
        loginResponse: SOLRestResponseLogin,
    ) : this(
        requestType = "connect",
        credentials = AuthCredentials(
            hashedSubscriberId = loginResponse.hashedSubscriberId,
            token = loginRequest.token ?: "",
            memberId = loginRequest.memberId ?: "",
        ),
    )

    override fun toString(): String =
        "SOLSocketAuthRequest(requestType=$requestType, credentials=$credentials)"
}
