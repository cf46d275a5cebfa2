package com.jalderix.nitro.camera

/**
 * A width and height in pixels (this package's own, not android.util.Size). It crosses the native boundary whole; no caller in this checkout reads a field.
 */
class Size
