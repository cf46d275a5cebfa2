package com.jalderix.nitro.camera

/**
 * Why a camera session was interrupted. No caller in this checkout names a constant; the values
 * come from the native side.
 */
enum class InterruptionReason
