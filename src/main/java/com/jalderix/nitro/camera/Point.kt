package com.jalderix.nitro.camera

/**
 * A point in camera or depth coordinates. No caller in this checkout reads a field of it, so it
 * declares none.
 */
class Point
