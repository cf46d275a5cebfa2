package com.jalderix.nitro.camera

/**
 * The callbacks of one photo capture. It crosses the native boundary whole; no caller in this checkout reads a field.
 */
class CapturePhotoCallbacks
