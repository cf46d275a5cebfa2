package com.jalderix.nitro.camera

/**
 * The kind of stream resolutions are asked for. No caller in this checkout names a constant; the
 * values come from the native side.
 */
enum class OutputStreamType
