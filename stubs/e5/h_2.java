// Stand-in: Fresco internal under an obfuscated name; Fresco is a stand-in as a whole (obfuscated members) (the counting memory cache)
package e5;

public class h_2 {
  public final Map a = new Map();
  public int trims;

  public static class Map {
    public final java.util.LinkedHashMap<Object, Object> entries = new java.util.LinkedHashMap<>();

    public void j(Object key, Object value) {
      entries.put(key, value);
    }
  }

  /** Takes the entry's reference if it is now orphaned. */
  public Object h(c_2 entry) {
    return (!entry.d && entry.c == 0) ? entry.a : null;
  }

  public void f() {}

  public void d() {
    trims++;
  }
}
