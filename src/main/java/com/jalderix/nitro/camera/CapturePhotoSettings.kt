package com.jalderix.nitro.camera

/**
 * The settings of one photo capture. No caller in this checkout reads a field of it, so it
 * declares none.
 */
class CapturePhotoSettings
