package com.jalderix.nitro.camera

/**
 * The callbacks of one photo capture. No caller in this checkout reads a field of it, so it
 * declares none.
 */
class CapturePhotoCallbacks
