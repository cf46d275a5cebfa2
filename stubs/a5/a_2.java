// Stand-in: Fresco AnimatedDrawableBackendImpl under an obfuscated name; Fresco is a stand-in as a whole
package a5;

public class a_2 {
  public final Object util;
  public final ka.p_2 result;
  public final android.graphics.Rect rect;
  public final boolean downscale;

  public a_2(Object util, ka.p_2 result, android.graphics.Rect rect, boolean downscale) {
    this.util = util;
    this.result = result;
    this.rect = rect;
    this.downscale = downscale;
  }
}
