// Stand-in: Nitro image raw-pixel source (generated Nitro code under the maker's core, never fetched); holds its values
package com.jalderix.nitro.image;

public class RawPixelData {
  public final Object buffer;
  public final double width;
  public final double height;

  public RawPixelData(Object buffer, double width, double height) {
    this.buffer = buffer;
    this.width = width;
    this.height = height;
  }
}
