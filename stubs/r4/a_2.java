// Stand-in: Fresco internal under an obfuscated name; Fresco is a stand-in as a whole (obfuscated members) (UriUtil)
package r4;

public class a_2 {
  public static String b(android.net.Uri uri) {
    return uri == null ? null : uri.getScheme();
  }
}
