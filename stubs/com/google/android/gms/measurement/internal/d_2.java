// Stand-in: GMS measurement internal under an obfuscated name; GMS is a stand-in as a whole (the app-event logging service)
package com.google.android.gms.measurement.internal;

public class d_2 {
  /** The measurement service, or null before it starts. */
  public measurement.MeasurementService l;
  public final Worker worker = new Worker();

  public static class Worker {
    public final java.util.List<Runnable> queued = new java.util.ArrayList<>();

    public void l1(Runnable task) {
      queued.add(task);
    }
  }

  /** Checks its argument is not null (Preconditions.checkNotNull). */
  public static Object Q(Object value) {
    return java.util.Objects.requireNonNull(value);
  }

  public Worker D() {
    return worker;
  }
}
