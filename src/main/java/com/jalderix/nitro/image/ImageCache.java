/*
 * Declares an empty final class; being final, no other class can extend it.
 */
package com.jalderix.nitro.image;

public final class ImageCache {
}
