package com.jalderix.nitro.camera

/**
 * The pixel format of depth data. No caller in this checkout names a constant; the values come
 * from the native side.
 */
enum class DepthPixelFormat
