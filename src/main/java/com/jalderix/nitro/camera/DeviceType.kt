package com.jalderix.nitro.camera

/**
 * The kind of a camera device. No caller in this checkout names a constant; the values come from
 * the native side.
 */
enum class DeviceType
