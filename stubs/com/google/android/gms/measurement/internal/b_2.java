// Stand-in: GMS measurement internal under an obfuscated name; GMS is a stand-in as a whole (obfuscated members) (the trigger-URI scheduler)
package com.google.android.gms.measurement.internal;

public class b_2 {
  public Object b;
  public boolean j;
  public boolean o;
  public int k = 1;
  public J8.C0_2 l;
  public final java.util.ArrayDeque<Object> pending = new java.util.ArrayDeque<>();
  public int finished;

  /** Checks it runs on the worker thread. */
  public void c1() {}

  public java.util.ArrayDeque<Object> A1() {
    return pending;
  }

  public void B1() {
    finished++;
  }

  public final java.util.List<Object[]> logged = new java.util.ArrayList<>();

  /** logEvent(origin, name, params, ...) */
  public void h1(String origin, String name, android.os.Bundle params, boolean a, boolean b, long time) {
    logged.add(new Object[] {origin, name, params, time});
  }
}
