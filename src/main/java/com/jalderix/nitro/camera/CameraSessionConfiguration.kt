package com.jalderix.nitro.camera

/**
 * The configuration passed to a session's configure. No caller in this checkout reads a field of
 * it, so it declares none.
 */
class CameraSessionConfiguration
