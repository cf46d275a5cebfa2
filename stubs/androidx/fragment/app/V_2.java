// Stand-in: androidx fragment internal under an obfuscated name; fragment is a stand-in as a whole
package androidx.fragment.app;

public class V_2 {
  public static class Store {
    public final java.util.List<String> found = new java.util.ArrayList<>();

    /** findFragmentByWho */
    public final java.util.Map<String, Fragment> active = new java.util.HashMap<>();

    public Fragment f(String who) {
      found.add(who);
      return active.get(who);
    }
  }

  public final java.util.ArrayDeque<P_2> F = new java.util.ArrayDeque<>();
  public final Store c = new Store();
}
