package com.jalderix.nitro.camera

/**
 * A video dynamic range a device supports. It crosses the native boundary whole; no caller in this checkout reads a field.
 */
class DynamicRange
