package com.garlador.sdk._public.events.metadata

import com.garlador.sdk._public.IUnobfuscatable

/**
 * The uniqueAnonymousId getter uses getValue. It throws NoSuchElementException if an
 * implementation leaves that key out of anonymousUserIds.
 */
interface IAnonymousSessionMetadata : IUnobfuscatable {
    /**
     * The brand of the session.
     */
    val brand : String
    /**
     * An arbitrary desired brand branch. Leave null to not specify any particular branches.
     */
    val branch: String?
    /**
     * The account token.
     */
    val accountToken: String
    /**
     * Identifiers of the anonymous user, keyed by identifier name.
     */
    val anonymousUserIds: Map<String, String>
    /**
     * The value stored under the `uniqueAnonymousId` key of [anonymousUserIds].
     */
    val uniqueAnonymousId: String
        get() = anonymousUserIds.getValue("uniqueAnonymousId")
    /**
     * Any application-dependent metadata, e.g. JSON or plaintext. Do not include sensitive customer data within this field.
     */
    val customFields: String?
}
