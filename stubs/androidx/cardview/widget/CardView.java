// Stand-in: androidx CardView; cardview is a stand-in as a whole (the code reads obfuscated members c, d, a())
package androidx.cardview.widget;

public class CardView extends android.widget.FrameLayout {
  /** The content padding. */
  public final android.graphics.Rect c = new android.graphics.Rect();
  /** The shadow bounds. */
  public final android.graphics.Rect d = new android.graphics.Rect();

  public CardView(android.content.Context context) {
    super(context);
  }

  /** Applies the padding to the view. */
  public static void a(CardView view, int left, int top, int right, int bottom) {
    view.setPadding(left, top, right, bottom);
  }
}
