package com.jalderix.nitro.camera

/**
 * The quality of depth data. No caller in this checkout names a constant; the values come from the
 * native side.
 */
enum class DepthDataQuality
