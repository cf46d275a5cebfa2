// Stand-in: androidx fragment internal under an obfuscated name; fragment is a stand-in as a whole
package androidx.fragment.app;

public class V_2 {
  public static class LaunchedFragmentInfo {
    /** The fragment's who. */
    public final String a;

    public LaunchedFragmentInfo(String who) {
      this.a = who;
    }
  }

  public static class Store {
    public final java.util.List<String> found = new java.util.ArrayList<>();

    /** findFragmentByWho */
    public Object f(String who) {
      found.add(who);
      return null;
    }
  }

  public final java.util.ArrayDeque<LaunchedFragmentInfo> F = new java.util.ArrayDeque<>();
  public final Store c = new Store();
}
