package com.jalderix.nitro.camera

/**
 * The native buffer behind depth data. No caller in this checkout reads a field of it, so it
 * declares none.
 */
class NativeBuffer
