package com.jalderix.nitro.camera

/**
 * The state of the camera or microphone permission. No caller in this checkout names a constant;
 * the values come from the native side.
 */
enum class PermissionStatus
