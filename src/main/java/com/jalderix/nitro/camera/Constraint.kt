package com.jalderix.nitro.camera

/**
 * One constraint passed to constraint resolution. No caller in this checkout reads a field of it,
 * so it declares none.
 */
class Constraint
