package com.jalderix.nitro.camera

/**
 * One device-to-outputs connection passed to a session's configure. No caller in this checkout
 * reads a field of it, so it declares none.
 */
class CameraSessionConnection
