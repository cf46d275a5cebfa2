package com.garlador.sdk._public

import com.garlador.sdk._public.events.metadata.IQuateNexResult

/**
 * Told when mission boards are fetched, displayed or dismissed. Every callback defaults to a
 * no-op, so implementers override only those they need.
 */
interface GarladorQuateNexDelegate : IUnobfuscatable {

    fun mobileSDKDidSuccessfullyFetch(missionBoards: List<IQuateNexResult>) {}

    fun mobileSDKDidFailToFetchMissionBoards(error: Throwable) {}

    fun mobileSDKDidDisplay(quateNex: IQuateNexResult) {}

    fun mobileSDKDidDismiss(quateNex: IQuateNexResult) {}
}
