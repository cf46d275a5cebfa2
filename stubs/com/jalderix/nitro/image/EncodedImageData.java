// Stand-in: Nitro image encoded-bytes source (generated Nitro code under the maker's core, never fetched); holds its value
package com.jalderix.nitro.image;

public class EncodedImageData {
  public final Object buffer;

  public EncodedImageData(Object buffer) {
    this.buffer = buffer;
  }
}
