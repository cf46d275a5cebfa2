package app.core

import app.quatenex.LoginRequest

/**
 * The fields of an emitted event: who sends it comes from the stored login request, what is sent
 * from the event itself. The transaction id is left for the request to make.
 */
class TransactionBuilder(
    login: LoginRequest,
    eventName: String?,
    value: Double?,
    payload: String?,
) {
    val brand: String? = login.brand
    val branch: String? = login.branch
    val email: String? = login.email
    val keyType: String? = login.keyType
    val keyValue: String? = login.keyValue
    val memberId: String? = login.memberId
    val token: String? = login.token
    val transactionId: String? = null
    val transactionType: String? = eventName
    val transactionAmount: Double? = value
    val customFields: String? = payload
}
