// Stand-in: kotlin-reflect internal under an obfuscated name; no served jar holds it under this name (storage lookups)
package zi;

public class a_2 {
  public static Object r(Object storage, Object key) {
    return storage;
  }
}
