package com.garlador.sdk._public.events

import com.garlador.sdk._public.IUnobfuscatable
import com.garlador.sdk._public.events.metadata.IEmitEventResult

class SOLEmitEventResult(
    override val hashedSubscriberId: Long
) : IEmitEventResult, IUnobfuscatable {

    /**
     * Copies the hashed id from any other IEmitEventResult.
     */
    constructor(result: IEmitEventResult) : this(hashedSubscriberId = result.hashedSubscriberId)
}
