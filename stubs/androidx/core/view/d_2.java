// Stand-in: androidx.core internal under an obfuscated name beside the real package; no twin of this name in androidx.core (ContentInfo.Builder helpers)
package androidx.core.view;

public class d_2 {
  public static android.view.ContentInfo.Builder p(android.content.ClipData data, int source) {
    return new android.view.ContentInfo.Builder(data, source);
  }

  public static void v(android.view.ContentInfo.Builder builder, android.net.Uri uri) {
    builder.setLinkUri(uri);
  }

  public static void u(android.view.ContentInfo.Builder builder, int flags) {
    builder.setFlags(flags);
  }

  public static void w(android.view.ContentInfo.Builder builder, android.os.Bundle extras) {
    builder.setExtras(extras);
  }
}
