package com.garlador.sdk._public.events.metadata

import com.garlador.sdk._public.IUnobfuscatable

/**
 * A logout carries only custom fields, with no user or brand fields.
 */
interface ILogoutMetadata : IUnobfuscatable {
    /**
     * Any application-dependent metadata you would like associated with the logout event. Maybe JSON, plaintext, or any data format of your choosing. Do not include sensitive customer data within this field.
     */
    var customFields: String?
}
