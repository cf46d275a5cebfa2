// Stand-in: GMS measurement internal under an obfuscated name; GMS is a stand-in as a whole (obfuscated members) (delayed retry runnable)
package J8;

public class C0_2 {
  public final Object scheduler;
  public final Object measurement;
  public final int kind;
  public long lastDelay = -1;

  public C0_2(Object scheduler, Object measurement, int kind) {
    this.scheduler = scheduler;
    this.measurement = measurement;
    this.kind = kind;
  }

  /** Schedules the retry after the delay in ms. */
  public void b(long delay) {
    lastDelay = delay;
  }
}
