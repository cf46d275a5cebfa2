// Stand-in for an obfuscated Sentry replay screenshot recorder; Sentry is a stand-in as a whole (obfuscated members). g is its bitmap, f the lazy one.
package io.sentry.android.replay.screenshot;

public class e_2 {
  public final android.graphics.Bitmap g;
  public final kotlin.Lazy<android.graphics.Bitmap> f;

  public e_2(android.graphics.Bitmap g, kotlin.Lazy<android.graphics.Bitmap> f) {
    this.g = g;
    this.f = f;
  }
}
