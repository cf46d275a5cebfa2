// Stand-in: RecyclerView internal under an obfuscated name; RecyclerView is a stand-in as a whole (LayoutParams with decoration insets)
package Y1;

public class J_2 extends android.view.ViewGroup.MarginLayoutParams {
  public final android.graphics.Rect b = new android.graphics.Rect();

  public J_2(int width, int height) {
    super(width, height);
  }
}
