package com.jalderix.nitro.camera

/**
 * What an orientation manager follows. No caller in this checkout names a constant; the values
 * come from the native side.
 */
enum class OrientationSource
