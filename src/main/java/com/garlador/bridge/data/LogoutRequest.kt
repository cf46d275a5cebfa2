/*
 * Holds logout metadata, built from an untyped map that only needs a customFields entry.
 */
package com.garlador.bridge.data

import com.garlador.sdk._public.events.metadata.ILogoutMetadata

/**
 * Request to logout user.
 */
@ConsistentCopyVisibility
data class LogoutRequest internal constructor(
        override var customFields: String? = null,
) : ILogoutMetadata {
    /**
     * An empty customFields becomes null, and a missing or non-string entry makes the cast throw.
     */
    constructor(
            map: Map<String, Any?>
    ) : this(
            customFields = (map["customFields"] as String).takeIf { it != "" },
    )
}
