package com.jalderix.nitro.camera

/**
 * One output's wishes passed to constraint resolution. No caller in this checkout reads a field of
 * it, so it declares none.
 */
class CameraOutputConfiguration
