package com.jalderix.nitro.camera

/**
 * The orientation of an output, a frame or depth data. No caller in this checkout names a
 * constant; the values come from the native side.
 */
enum class CameraOrientation
