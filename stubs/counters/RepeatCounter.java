// Stand-in for counters.RepeatCounter: a bundled library's class, renamed by the decompiler and missing from this slice; only the members the merged listeners call
package counters;

public class RepeatCounter {
  public int count;
  public final RepeatListener listener;

  public RepeatCounter(RepeatListener listener) {
    this.listener = listener;
  }
}
