package com.jalderix.nitro.camera

/**
 * The video dynamic range a session config selected. No caller in this checkout names a constant;
 * the values come from the native side.
 */
enum class TargetDynamicRange
