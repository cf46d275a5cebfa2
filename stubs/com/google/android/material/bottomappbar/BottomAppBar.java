// Stand-in: Material BottomAppBar; Material is a stand-in as a whole (obfuscated members q1..y1, h1, W, I(), H())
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
}
