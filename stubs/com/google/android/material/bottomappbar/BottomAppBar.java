// Stand-in: Material BottomAppBar; Material is a stand-in as a whole (obfuscated members q1..y1, h1, W, I(), H(), B1, t1, i1, u1, z1, G(), C(), x())
package com.google.android.material.bottomappbar;

public class BottomAppBar extends android.widget.FrameLayout {
  public boolean q1;
  public boolean r1;
  public boolean s1;
  public int w1;
  public int x1;
  public int y1;
  public android.animation.Animator h1;
  public android.animation.Animator W;
  public int layoutUpdates;
  public static int B1;
  public boolean t1;
  public int i1;
  public boolean u1;
  public android.animation.Animator.AnimatorListener z1 = new android.animation.AnimatorListenerAdapter() {};
  public android.view.View fab;
  public float fabTranslationX;

  public BottomAppBar(android.content.Context context) {
    super(context);
  }

  /** Lays out the FAB again. */
  public void I() {
    layoutUpdates++;
  }

  /** Lays out the action menu again. */
  public void H() {
    layoutUpdates++;
  }

  /** Moves the FAB to the alignment mode. */
  public void G(int alignmentMode, boolean animated) {
    this.i1 = alignmentMode;
    this.u1 = animated;
  }

  /** The FAB the bar anchors. */
  public android.view.View C() {
    return fab;
  }

  public static float x(BottomAppBar bar) {
    return bar.fabTranslationX;
  }
}
