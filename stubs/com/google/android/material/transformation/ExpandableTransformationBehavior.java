// Stand-in for Material's ExpandableTransformationBehavior: Material Components is not on Maven Central, and the code calls obfuscated members (b)
package com.google.android.material.transformation;

import android.animation.AnimatorSet;

public class ExpandableTransformationBehavior {
  public AnimatorSet b;
}
