// Stand-in: RecyclerView internal under an obfuscated name; RecyclerView is a stand-in as a whole (LayoutManager)
package Y1;

public class I_2 extends android.widget.FrameLayout {
  public I_2(android.content.Context context) {
    super(context);
  }

  /** The width. */
  public int n;

  /** getPaddingLeft */
  public int E() {
    return getPaddingLeft();
  }

  /** getPaddingRight */
  public int F() {
    return getPaddingRight();
  }

  /** getChildAt */
  public android.view.View u(int index) {
    return getChildAt(index);
  }
}
