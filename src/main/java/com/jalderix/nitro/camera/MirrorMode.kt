package com.jalderix.nitro.camera

/**
 * How an output mirrors its image. No caller in this checkout names a constant; the values come
 * from the native side.
 */
enum class MirrorMode
