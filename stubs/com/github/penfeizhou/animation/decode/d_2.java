// Stand-in: APNG/WebP frame decoder under an obfuscated name; npm/GitHub sources only, so a stand-in
package com.github.penfeizhou.animation.decode;

public class d_2 {
  public Object frame;

  /** The decoded frame bitmap. */
  public Object e() throws java.io.IOException {
    return frame;
  }
}
