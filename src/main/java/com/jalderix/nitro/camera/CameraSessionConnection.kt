package com.jalderix.nitro.camera

/**
 * One device-to-outputs connection passed to a session's configure. It crosses the native boundary whole; no caller in this checkout reads a field.
 */
class CameraSessionConnection
