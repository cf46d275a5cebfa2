// Stands in for an obfuscated GMS measurement call, made for a measurement client; GMS is a
// stand-in as a whole (obfuscated members, not on Maven Central).
package com.google.android.gms.internal.measurement;

public class a0 {
  public final l0_2 client;

  public a0(l0_2 client) {
    this.client = client;
  }
}
