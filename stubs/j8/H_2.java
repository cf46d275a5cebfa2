// Stand-in: GMS internal under an obfuscated name; GMS is a stand-in as a whole (obfuscated members) (the GMS resource check)
package j8;

public class H_2 {
  public static void g(android.content.Context context) {
    if (context == null) throw new NullPointerException("null reference");
  }
}
