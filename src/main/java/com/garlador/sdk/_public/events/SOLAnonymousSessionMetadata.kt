/*
 * Holds an anonymous session's metadata and makes sure its id map always has a uniqueAnonymousId
 * entry, which the interface getter reads with getValue. The secondary constructor builds an
 * instance with an empty brand and token, no branch and no ids, so a random id is generated for
 * it. Equality and hashing use the same five fields.
 */
package com.garlador.sdk._public.events

import app.quatenex.AnonymousSessionBase
import com.garlador.sdk._public.IUnobfuscatable
import com.garlador.sdk._public.events.metadata.IAnonymousSessionMetadata
import java.util.UUID

class SOLAnonymousSessionMetadata(
    override val brand : String,
    override val branch : String?,
    override val accountToken: String,
    anonymousUserIds : Map<String, String>,
    override val customFields: String? = null
): IAnonymousSessionMetadata, IUnobfuscatable {

    constructor(configuration: AnonymousSessionBase): this(
        brand = "",
        branch = null,
        accountToken = "",
        anonymousUserIds = mapOf()
    )

    /**
     * If the key is present the given map is kept; otherwise a new map with a random UUID is made,
     * so {"a" to "1"} becomes two entries. Two instances built from the same map without the key
     * therefore are not equal.
     */
    override val anonymousUserIds: Map<String, String> = if(anonymousUserIds.contains("uniqueAnonymousId")){
        anonymousUserIds
    } else{
        anonymousUserIds.plus("uniqueAnonymousId" to UUID.randomUUID().toString())
    }

    override fun equals(other: Any?): Boolean = other is SOLAnonymousSessionMetadata &&
            this.brand == other.brand &&
            this.branch == other.branch &&
            this.accountToken == other.accountToken &&
            this.anonymousUserIds == other.anonymousUserIds &&
            this.customFields == other.customFields

    override fun hashCode(): Int {
        var result = this.brand.hashCode()
        // A null branch or customFields hashes to 0 through Kotlin's nullable hashCode.
        result = 31 * result + this.branch.hashCode()
        result = 31 * result + this.accountToken.hashCode()
        result = 31 * result + this.anonymousUserIds.hashCode()
        result = 31 * result + this.customFields.hashCode()

        return result
    }

        @Suppress("RedundantOverride")
        override fun toString(): String =
        """
            SOLAnonymousSessionMetadata(
                brand: "${brand}",
                branch: "${branch}",
                accountToken: "${accountToken}",
                uniqueAnonymousId: "${uniqueAnonymousId}",
                anonymousUserIds: $anonymousUserIds,
                customFields: ${customFields?.let { "\"$it\"" } ?: "null"}
            )
        """.trimIndent()

}
