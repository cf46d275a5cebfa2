// Stand-in: GMS measurement script-runtime internal under an obfuscated name; GMS is a stand-in as a whole (the module registry)
package com.google.android.gms.internal.measurement;

public class l2_2 {
  public final java.util.HashMap<String, Object> a = new java.util.HashMap<>();
  public final int kind;

  public l2_2(int kind) {
    this.kind = kind;
  }
}
