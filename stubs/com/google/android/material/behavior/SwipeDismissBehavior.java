// Stand-in: Material SwipeDismissBehavior; Material is a stand-in as a whole (obfuscated members w(), d)
package com.google.android.material.behavior;

public class SwipeDismissBehavior<V extends android.view.View> {
  /** The swipe direction. */
  public int d;

  /** Told when a child is dismissed. */
  public interface OnDismissListener {
    void onDismiss(android.view.View view);
  }

  /** The dismiss listener. */
  public OnDismissListener listener;

  /** canSwipeDismissView */
  public boolean w(android.view.View view) {
    return true;
  }
}
