package com.jalderix.nitro.camera

/**
 * One element of a synchronized set: a frame or depth data. No caller in this checkout reads a
 * field of it, so it declares none.
 */
class Variant_HybridFrameSpec_HybridDepthSpec
