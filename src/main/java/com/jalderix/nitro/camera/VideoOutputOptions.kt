package com.jalderix.nitro.camera

/**
 * The options a video output is created with. It crosses the native boundary whole; no caller in this checkout reads a field.
 */
class VideoOutputOptions
