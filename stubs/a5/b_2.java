// Stand-in: Fresco AnimatedDrawableBackendProvider under an obfuscated name; Fresco is a stand-in as a whole
package a5;

public interface b_2 {
  a_2 h(ka.p_2 result, android.graphics.Rect rect);
}
