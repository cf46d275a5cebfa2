// Stand-in: androidx.core internal under an obfuscated name beside the real package; no twin of this name in androidx.core (ContentInfoCompat)
package androidx.core.view;

public class h_2 {
  public final Object a;

  public h_2(Object compat) {
    this.a = compat;
  }
}
