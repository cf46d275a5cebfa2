// Stand-in for an obfuscated Clarity class (Clarity is not served on Maven Central); b(x) counts its runs.
package com.microsoft.clarity.i;

public class q_2 {
  public int runs;

  public static void b(q_2 target) {
    target.runs++;
  }
}
