package com.jalderix.nitro.camera

/**
 * The pixel format a frame output is asked for. No caller in this checkout names a constant; the
 * values come from the native side.
 */
enum class TargetVideoPixelFormat
