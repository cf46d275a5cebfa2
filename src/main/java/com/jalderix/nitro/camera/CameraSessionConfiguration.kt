package com.jalderix.nitro.camera

/**
 * The configuration passed to a session's configure. It crosses the native boundary whole; no caller in this checkout reads a field.
 */
class CameraSessionConfiguration
