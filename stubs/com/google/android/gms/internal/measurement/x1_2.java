// Stand-in: GMS measurement script-runtime internal under an obfuscated name; GMS is a stand-in as a whole (an encoded statement)
package com.google.android.gms.internal.measurement;

public class x1_2 {
  public final n_2 value;

  public x1_2(n_2 value) {
    this.value = value;
  }
}
