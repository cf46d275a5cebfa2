// Stand-in: Material SwipeDismissBehavior; Material is a stand-in as a whole (obfuscated members w(), d)
package com.google.android.material.behavior;

public class SwipeDismissBehavior<V extends android.view.View> {
  /** The swipe direction. */
  public int d;

  /** canSwipeDismissView */
  public boolean w(android.view.View view) {
    return true;
  }
}
