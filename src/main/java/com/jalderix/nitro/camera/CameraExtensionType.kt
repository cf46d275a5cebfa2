package com.jalderix.nitro.camera

/**
 * The kind of a camera extension. No caller in this checkout names a constant; the values come
 * from the native side.
 */
enum class CameraExtensionType
