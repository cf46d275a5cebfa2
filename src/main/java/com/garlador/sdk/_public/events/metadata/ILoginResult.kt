package com.garlador.sdk._public.events.metadata

import com.garlador.sdk._public.IUnobfuscatable

/**
 * SOLLoginResult implements this and can copy any other instance.
 */
interface ILoginResult : IUnobfuscatable {
    /**
     * Hashed identifier of the subscriber.
     */
    val hashedSubscriberId: Long
}
