// Stand-in: Fresco internal under an obfuscated name; Fresco is a stand-in as a whole (obfuscated members) (a closeable static drawable)
package l5;

public class h_2 extends c_2 {
  public android.graphics.drawable.Drawable d;
}
