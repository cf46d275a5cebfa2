/*
 * Unchecked exception for a failed login; each constructor passes null for a missing message or
 * cause.
 */
package com.garlador.sdk._public.exception

import com.garlador.sdk._public.IUnobfuscatable

class LoginFailedException : RuntimeException, IUnobfuscatable {
    constructor(message: String?) : this(message, null)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
    constructor(cause: Throwable?): this(null, cause)
}
