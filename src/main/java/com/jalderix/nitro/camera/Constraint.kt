package com.jalderix.nitro.camera

/**
 * One constraint passed to constraint resolution. It crosses the native boundary whole; no caller in this checkout reads a field.
 */
class Constraint
