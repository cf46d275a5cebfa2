package com.jalderix.nitro.camera;

/**
 * Empty final class; it defines no codec constants or methods.
 */
public final class VideoCodec {
}
