package com.jalderix.nitro.camera

/**
 * The options an object output is created with. It crosses the native boundary whole; no caller in this checkout reads a field.
 */
class ObjectOutputOptions
