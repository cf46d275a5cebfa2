package com.jalderix.nitro.camera

/**
 * Why an output dropped a frame. No caller in this checkout names a constant; the values come from
 * the native side.
 */
enum class FrameDroppedReason
