// Stand-in: androidx.core internal under an obfuscated name beside the real package; no twin of this name in androidx.core (ViewCompat's animator map)
package androidx.core.view;

public class Y {
  public static final java.util.WeakHashMap<android.view.View, Object> a = new java.util.WeakHashMap<>();
}
