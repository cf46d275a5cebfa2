package com.jalderix.nitro.camera

/**
 * Where a camera device sits on the phone. No caller in this checkout names a constant; the values
 * come from the native side.
 */
enum class CameraPosition
