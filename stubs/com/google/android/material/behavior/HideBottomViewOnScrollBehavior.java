// Stand-in for Material's HideBottomViewOnScrollBehavior: Material Components is not on Maven Central, and the code calls obfuscated members (l)
package com.google.android.material.behavior;

import android.animation.Animator;

public class HideBottomViewOnScrollBehavior {
  public Animator l;
}
