package com.jalderix.nitro.camera

/**
 * The settings a video recorder is created with. It crosses the native boundary whole; no caller in this checkout reads a field.
 */
class RecorderSettings
