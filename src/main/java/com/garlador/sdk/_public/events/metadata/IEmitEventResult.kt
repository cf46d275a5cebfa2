/*
 * Declares the hashed subscriber id reported for an emitted event.
 */
package com.garlador.sdk._public.events.metadata

import com.garlador.sdk._public.IUnobfuscatable

interface IEmitEventResult: IUnobfuscatable {
    val hashedSubscriberId: Long
}
