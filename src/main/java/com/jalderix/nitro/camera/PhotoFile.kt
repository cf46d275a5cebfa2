package com.jalderix.nitro.camera

/**
 * A photo written to a file. It crosses the native boundary whole; no caller in this checkout reads a field.
 */
class PhotoFile
