// Stand-in: GMS measurement script-runtime internal under an obfuscated name; GMS is a stand-in as a whole (the require function)
package com.google.android.gms.internal.measurement;

public class g4_2 implements n_2 {
  public final l2_2 modules;

  public g4_2(l2_2 modules) {
    this.modules = modules;
  }
}
