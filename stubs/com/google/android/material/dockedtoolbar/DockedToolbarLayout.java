// Stand-in: Material DockedToolbarLayout; Material is a stand-in as a whole (obfuscated members a, b, a())
package com.google.android.material.dockedtoolbar;

public class DockedToolbarLayout extends android.widget.FrameLayout {
  /** paddingTopSystemWindowInsets, or null to follow the edge. */
  public Boolean a;
  /** paddingBottomSystemWindowInsets, or null to follow the edge. */
  public Boolean b;

  public DockedToolbarLayout(android.content.Context context) {
    super(context);
  }

  /** Whether the child's layout gravity has the given vertical edge. */
  public static boolean a(DockedToolbarLayout layout, android.view.ViewGroup.LayoutParams params, int gravity) {
    return params instanceof android.widget.FrameLayout.LayoutParams
        && (((android.widget.FrameLayout.LayoutParams) params).gravity & gravity) == gravity;
  }
}
