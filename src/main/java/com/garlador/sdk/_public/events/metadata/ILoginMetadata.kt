package com.garlador.sdk._public.events.metadata

import com.garlador.sdk._public.IUnobfuscatable

/**
 * Holds the same fields as IEmitEventMetadata, except that brand is read-only here. Only an
 * implementation can set brand, while callers may assign every other field after creating the
 * object.
 */
interface ILoginMetadata : IUnobfuscatable {
    /**
     * The brand of the login.
     */
    val brand: String?

    /**
     * An arbitrary desired brand branch. Leave null to not specify any particular branches.
     */
    var branch: String?

    /**
     * Secure token sent with the login request.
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
     * *Email address* of the user being logged in.
     */
    var email: String?

    /**
     * Transaction ID associated with the inbound login request
     */
    var transactionId: String?

    /**
     * Transaction type associated with the inbound login request
     */
    var transactionType: String?

    /**
     * Transaction amount associated with the inbound login request
     */
    var transactionAmount: Double?

    /**
     * Any application-dependent metadata, e.g. JSON or plaintext. Do not include sensitive customer data within this field.
     */
    var customFields: String?
}
