// Stand-in: Fresco internal under an obfuscated name; Fresco is a stand-in as a whole (obfuscated members) (CloseableReference helpers)
package n4;

public class d_2 {
  public static void A(Object reference) {
    if (reference instanceof java.io.Closeable) {
      try {
        ((java.io.Closeable) reference).close();
      } catch (java.io.IOException e) {
        throw new RuntimeException(e);
      }
    }
  }
}
