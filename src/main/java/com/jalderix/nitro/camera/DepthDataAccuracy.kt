package com.jalderix.nitro.camera

/**
 * How accurate depth data is. No caller in this checkout names a constant; the values come from
 * the native side.
 */
enum class DepthDataAccuracy
