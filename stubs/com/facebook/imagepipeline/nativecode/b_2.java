// Stand-in: float-equality helper under an obfuscated Fresco name; no twin of this name
package com.facebook.imagepipeline.nativecode;

public class b_2 {
  public static boolean k(float a, float b) {
    return Math.abs(a - b) < 1.0E-5f;
  }
}
