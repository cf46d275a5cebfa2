package com.jalderix.nitro.camera

/**
 * A photo written to a file. No caller in this checkout reads a field of it, so it declares none.
 */
class PhotoFile
