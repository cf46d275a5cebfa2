// Stand-in for the repeat listener of counters.RepeatCounter (a bundled library's class, renamed by the decompiler and missing from this slice; only the members the merged listeners call)
package counters;

public interface RepeatListener {
  void onRepeat(int count);
}
