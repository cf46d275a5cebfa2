// Stands in for the Nitro image loader factory, generated Nitro code whose loaders read images
// through the Nitro core's native runtime (the maker's own, never fetched), which a JVM can't load.
// Each R8-outlined loader body here hands back the source it was given.
package com.jalderix.nitro.image;

public class HybridImageLoaderFactory {
  public static Object primaryLoad(HybridImageLoaderFactory factory, String source) {
    return source;
  }

  public static Object secondaryLoad(HybridImageLoaderFactory factory, String source) {
    return source;
  }

  public static Object defaultLoad(HybridImageLoaderFactory factory, String source) {
    return source;
  }

  /** Loads from raw pixels; hands back the data it was given. */
  public static Object i(HybridImageLoaderFactory factory, RawPixelData data) {
    return data;
  }

  /** Loads from encoded bytes; hands back the data it was given. */
  public static Object j(HybridImageLoaderFactory factory, EncodedImageData data) {
    return data;
  }
}
