package com.jalderix.nitro.camera;

/**
 * Empty final class; it defines no format constants or fields.
 */
public final class PixelFormat {
}
