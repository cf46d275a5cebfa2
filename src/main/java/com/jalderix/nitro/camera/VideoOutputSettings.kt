package com.jalderix.nitro.camera

/**
 * The settings applied to a video output. It crosses the native boundary whole; no caller in this checkout reads a field.
 */
class VideoOutputSettings
