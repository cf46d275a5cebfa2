// Stand-in for Material's HideViewOnScrollBehavior: Material Components is not on Maven Central, and the code calls obfuscated members (k)
package com.google.android.material.behavior;

import android.animation.Animator;

public class HideViewOnScrollBehavior {
  public Animator k;
}
