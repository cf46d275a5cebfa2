// Stand-in: androidx.core WindowInsetsControllerCompat impl under an obfuscated name beside the real package; no twin of this name
package androidx.core.view;

public class G_2 {
  public android.view.View b;
  public android.view.WindowInsetsController c;

  public G_2(android.view.View view) {
    this.b = view;
  }
}
