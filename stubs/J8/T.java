// Stand-in: GMS measurement internal under an obfuscated name; GMS is a stand-in as a whole (obfuscated members) (log argument wrapper)
package J8;

public class T {
  public static Object k1(Object value) {
    return value;
  }
}
