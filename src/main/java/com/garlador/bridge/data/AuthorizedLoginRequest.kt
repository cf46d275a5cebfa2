/*
 * Holds login metadata read from a React Native map. Every field is mutable and nullable, so a
 * caller can set or change it after construction.
 */
package com.garlador.bridge.data

import com.facebook.react.bridge.ReadableMap
import com.garlador.sdk._public.events.metadata.ILoginMetadata

@ConsistentCopyVisibility
data class AuthorizedLoginRequest internal constructor(
        override var brand: String? = null,
        override var branch: String? = null,
        override var email: String? = null,
        override var customFields: String? = null,
        override var keyType: String? = null,
        override var keyValue: String? = null,
        override var transactionId: String? = null,
        override var transactionType: String? = null,
        override var transactionAmount: Double? = null,
        override var memberId: String? = null,
        override var token: String? = null
) : ILoginMetadata {
    /**
     * Empty strings become null for the string fields, but token is copied from the popupToken key
     * as read, so an empty token stays empty. transactionAmount is parsed from the txAmount string
     * and falls back to 0.0, so "12.5" gives 12.5, and "abc" or a null read gives 0.0. The
     * transaction id and type are always null.
     */
    constructor(
            map: ReadableMap
    ) : this(
            brand = map.getString("brand")?.takeIf { it != "" },
            branch = map.getString("branch")?.takeIf { it != "" },
            email = map.getString("email")?.takeIf { it != "" },
            customFields = map.getString("customFields")?.takeIf { it != "" },
            keyType = map.getString("keyType")?.takeIf { it != "" },
            keyValue = map.getString("keyValue")?.takeIf { it != "" },
            transactionId = null,
            transactionType = null,
            transactionAmount = map.getString("txAmount")?.toDoubleOrNull() ?: 0.0,
            memberId = map.getString("memberId")?.takeIf { it != "" },
            token = map.getString("popupToken"),
    )
}
