package com.jalderix.nitro.camera

/**
 * The pixel size of an output (this package's own type, not android.util.Size). No caller in this
 * checkout reads a field of it, so it declares none.
 */
class Size
