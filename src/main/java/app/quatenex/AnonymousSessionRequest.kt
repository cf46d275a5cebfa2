/*
 * Captures an anonymous session request from the given metadata once, at construction: the account
 * token, a transaction id, and the anonymous id map. Equality and hashing use those three values,
 * so two instances are equal only when all three match.
 */
package app.quatenex

import com.garlador.sdk._public.events.metadata.IAnonymousSessionMetadata
import com.garlador.sdk.internal._02_features._01_General._00_DataTypes.SOLEventTransactionId
import java.util.UUID

internal class AnonymousSessionRequest(
    metadata: IAnonymousSessionMetadata
) {

    val token: String = metadata.accountToken

    val transactionId : String = SOLEventTransactionId().value

    // A unique anonymous id is generated when the caller did not supply one
    val anonymousUserIds: Map<String, String> = metadata.anonymousUserIds.let { ids ->
        if (!ids.containsKey("uniqueAnonymousId")) {
            // Map plus returns a new map, so the metadata's own map is left unchanged. Two
            // requests built from the same metadata that lacks the key get different random ids,
            // so they are not equal.
            ids + ("uniqueAnonymousId" to UUID.randomUUID().toString())
        } else {
            ids
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnonymousSessionRequest) return false
        if (token != other.token) return false
        if (transactionId != other.transactionId) return false
        if (anonymousUserIds != other.anonymousUserIds) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is (token*31 + transactionId)*31 + anonymousUserIds. For hashes 1, 2, 3 this
        // gives 33*31 + 3 = 1026.
        val result = (token.hashCode() * 31 + transactionId.hashCode()) * 31
        return anonymousUserIds.hashCode() + result
    }

    override fun toString(): String =
        "SOLRestRequestAnonymousSession(token=$token, transactionId=$transactionId, anonymousUserIds=$anonymousUserIds)"
}
