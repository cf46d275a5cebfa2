package com.garlador.sdk._public.events.metadata

import com.garlador.sdk._public.IUnobfuscatable

/**
 * Every field is mutable and nullable, so an instance can be created empty and filled in with only
 * the values the caller has. It holds the same fields as ILoginMetadata.
 */
interface IEmitEventMetadata : IUnobfuscatable {
    /**
     * The brand of the event.
     */
    var brand : String?

    /**
     * An arbitrary desired brand branch. Leave null to not specify any particular branches.
     */
    var branch: String?

    /**
     * Secure token sent with the event.
     */
    var token: String?

    /**
     * The type of key used for looking up a user.
     */
    var keyType: String?

    /**
     * The value of the key used for looking up a user.
     */
    var keyValue: String?

    /**
     * Member ID of the user.
     */
    var memberId: String?

    /**
     * *Email address* of the user.
     */
    var email: String?

    /**
     * Transaction ID associated with the event
     */
    var transactionId: String?

    /**
     * Transaction type associated with the event
     */
    var transactionType: String?

    /**
     * Transaction amount associated with the event
     */
    var transactionAmount: Double?

    /**
     * Any application-dependent metadata, e.g. JSON or plaintext. Do not include sensitive customer data within this field.
     */
    var customFields: String?


}
