package com.jalderix.nitro.camera;

/**
 * Pixel format of a camera device or session config. No caller in this checkout names a constant;
 * the values come from the native side.
 */
public enum PixelFormat {
}
