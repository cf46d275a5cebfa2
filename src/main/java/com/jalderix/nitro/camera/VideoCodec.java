package com.jalderix.nitro.camera;

/**
 * Video codec a video output supports. No caller in this checkout names a constant; the values come
 * from the native side.
 */
public enum VideoCodec {
}
