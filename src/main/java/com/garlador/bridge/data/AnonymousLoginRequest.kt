/*
 * Holds the metadata for an anonymous session login, built from an untyped map with string keys.
 */
package com.garlador.bridge.data

import com.garlador.sdk._public.events.metadata.IAnonymousSessionMetadata

/**
 * Request to log in with an anonymous session.
 */
@ConsistentCopyVisibility
data class AnonymousLoginRequest internal constructor(
        override val brand: String,
        override val branch: String? = null,
        override val accountToken: String,
        override val anonymousUserIds: Map<String, String>,
        override val customFields: String? = null,
) : IAnonymousSessionMetadata {
    /**
     * Every key must hold a value of the cast type, or the cast throws. An empty branch or
     * customFields becomes null, while an empty brand or accountToken stays an empty string.
     */
    constructor(
            map: Map<String, Any?>
    ) : this(
            brand = (map["brand"] as String).takeIf { it != "" } ?: "",
            branch = (map["branch"] as String).takeIf { it != "" },
            accountToken = (map["accountToken"] as String).takeIf { it != "" } ?: "",
            anonymousUserIds = (map["anonymousUserIds"] as Map<String, String>),
            customFields = (map["customFields"] as String).takeIf { it != "" },
    )
}
