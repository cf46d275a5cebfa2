// Stand-in for an obfuscated Clarity class (Clarity is not served on Maven Central); a(x) counts its runs.
package com.microsoft.clarity.i;

public class P_2 {
  public int runs;

  public static void a(P_2 target) {
    target.runs++;
  }
}
