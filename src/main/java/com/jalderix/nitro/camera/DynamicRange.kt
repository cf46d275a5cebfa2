package com.jalderix.nitro.camera

/**
 * A video dynamic range a device supports. No caller in this checkout reads a field of it, so it
 * declares none.
 */
class DynamicRange
