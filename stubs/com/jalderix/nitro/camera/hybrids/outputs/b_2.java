// Stand-in: nitro camera internal under an obfuscated name; not in the checkout (a video output holder)
package com.jalderix.nitro.camera.hybrids.outputs;

public class b_2 {
  public androidx.camera.video.i e;
}
