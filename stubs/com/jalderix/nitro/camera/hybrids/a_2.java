// Stand-in: nitro camera zoom holder under an obfuscated name; not in the checkout (the maker's own module, not
// fetched). Holds the bound CameraX camera.
package com.jalderix.nitro.camera.hybrids;

public class a_2 {
  public final androidx.camera.core.Camera a;

  public a_2(androidx.camera.core.Camera a) {
    this.a = a;
  }
}
