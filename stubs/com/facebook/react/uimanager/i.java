// Stand-in: React Native internal; React Native is a stand-in as a whole (needs its native runtime) (LengthPercentage under an obfuscated name)
package com.facebook.react.uimanager;

public class i {
  private final float value;
  /** The unit. */
  public final LengthPercentageType b;

  public i(float value, LengthPercentageType type) {
    this.value = value;
    this.b = type;
  }

  /** resolve(reference): a percentage of the reference, or the plain value. */
  public float a(float reference) {
    return b == LengthPercentageType.PERCENT ? value / 100f * reference : value;
  }
}
