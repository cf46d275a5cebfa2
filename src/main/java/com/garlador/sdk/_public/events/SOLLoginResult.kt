/*
 * Carries the hashed subscriber id of a login; the secondary constructor copies it from another
 * ILoginResult.
 */
package com.garlador.sdk._public.events

import com.garlador.sdk._public.IUnobfuscatable
import com.garlador.sdk._public.events.metadata.ILoginResult

class SOLLoginResult(
    override val hashedSubscriberId: Long
) : ILoginResult, IUnobfuscatable {

    constructor(result: ILoginResult) : this(hashedSubscriberId = result.hashedSubscriberId)

    companion object;

}
