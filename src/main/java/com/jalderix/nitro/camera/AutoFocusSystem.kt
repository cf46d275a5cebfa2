package com.jalderix.nitro.camera

/**
 * The auto-focus system a session config resolved to. No caller in this checkout names a constant;
 * the values come from the native side.
 */
enum class AutoFocusSystem
