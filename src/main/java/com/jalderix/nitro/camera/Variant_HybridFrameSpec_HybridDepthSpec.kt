package com.jalderix.nitro.camera

/**
 * One element of a synchronized set: a frame or depth data. It crosses the native boundary whole; no caller in this checkout reads a field.
 */
class Variant_HybridFrameSpec_HybridDepthSpec
