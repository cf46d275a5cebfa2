// Stand-in: androidx.core internal under an obfuscated name beside the real package; no twin of this name in androidx.core (ContentInfoCompat.BuilderCompat, private there); it builds the real ContentInfoCompat
package androidx.core.view;

public interface e_2 {
  ContentInfoCompat build();

  void j(android.net.Uri uri);

  void o(int flags);

  void setExtras(android.os.Bundle extras);
}
