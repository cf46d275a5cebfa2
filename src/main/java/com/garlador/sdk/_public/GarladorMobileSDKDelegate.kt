/*
 * Activation callbacks with empty defaults, so implementers override only what they need.
 */
package com.garlador.sdk._public

interface GarladorMobileSDKDelegate: IUnobfuscatable {

    fun mobileSDKDidActivateSuccessfully() {}

    fun mobileSDKDidFailToActivate() {}
}
