package com.jalderix.nitro.camera

/**
 * The options a depth frame output is created with. No caller in this checkout reads a field of
 * it, so it declares none.
 */
class DepthFrameOutputOptions
