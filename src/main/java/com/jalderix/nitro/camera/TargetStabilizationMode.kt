package com.jalderix.nitro.camera

/**
 * A preview or video stabilization mode. No caller in this checkout names a constant; the values
 * come from the native side.
 */
enum class TargetStabilizationMode
