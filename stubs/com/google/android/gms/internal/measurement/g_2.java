// Stand-in: GMS measurement script-runtime internal under an obfuscated name; GMS is a stand-in as a whole (a number value)
package com.google.android.gms.internal.measurement;

public class g_2 implements n_2 {
  public final Double value;

  public g_2(Double value) {
    this.value = value;
  }
}
