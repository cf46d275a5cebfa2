package com.jalderix.nitro.camera

/**
 * The options a depth frame output is created with. It crosses the native boundary whole; no caller in this checkout reads a field.
 */
class DepthFrameOutputOptions
