package com.jalderix.nitro.camera

/**
 * The settings applied to a video output. No caller in this checkout reads a field of it, so it
 * declares none.
 */
class VideoOutputSettings
