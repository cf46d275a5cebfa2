package com.jalderix.nitro.camera

/**
 * The kind of media an output delivers. No caller in this checkout names a constant; the values
 * come from the native side.
 */
enum class MediaType
