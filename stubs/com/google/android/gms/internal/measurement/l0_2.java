// Stands in for the obfuscated GMS measurement client behind Firebase Analytics; GMS is a stand-in
// as a whole (obfuscated members, not on Maven Central).
package com.google.android.gms.internal.measurement;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class l0_2 {
  /** The calls handed to the client, in order. */
  public final List<a0> calls = new CopyOnWriteArrayList<>();

  public void a(a0 call) {
    calls.add(call);
  }
}
