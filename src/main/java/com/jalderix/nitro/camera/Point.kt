package com.jalderix.nitro.camera

/**
 * A point in camera or depth coordinates. It crosses the native boundary whole; no caller in this checkout reads a field.
 */
class Point
