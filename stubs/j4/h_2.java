// Stand-in: Fresco internal under an obfuscated name; Fresco is a stand-in as a whole (obfuscated members) (Preconditions)
package j4;

public class h_2 {
  public static void e(boolean condition) {
    if (!condition) throw new IllegalStateException();
  }
}
