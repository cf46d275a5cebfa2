package com.jalderix.nitro.camera

/**
 * The native buffer behind depth data. It crosses the native boundary whole; no caller in this checkout reads a field.
 */
class NativeBuffer
