package com.garlador.sdk._public.events.metadata

import com.garlador.sdk._public.IUnobfuscatable

/**
 * Has the same members as IQuateNexResult, but the two types cannot stand in for each other.
 */
interface IQuateNexMetadata : IUnobfuscatable {
    /**
     * The identifier of the mission board.
     */
    val identifier: String?

    /**
     * The name of the mission board.
     */
    val name: String?
}
