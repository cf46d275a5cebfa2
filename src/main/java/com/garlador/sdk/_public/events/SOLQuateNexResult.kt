/*
 * Holds an identifier and a name as an IQuateNexResult, the form that mission-board results take
 * in the public events package.
 */
package com.garlador.sdk._public.events

import com.garlador.sdk._public.IUnobfuscatable
import com.garlador.sdk._public.events.metadata.IQuateNexResult

class SOLQuateNexResult(
    override val identifier: String,
    override val name: String
) : IQuateNexResult, IUnobfuscatable {

    /**
     * Copies identifier and name from any other IQuateNexResult.
     */
    constructor(result: IQuateNexResult) : this(identifier = result.identifier, name = result.name)
}
