package com.jalderix.nitro.camera

/**
 * The settings a video recorder is created with. No caller in this checkout reads a field of it,
 * so it declares none.
 */
class RecorderSettings
