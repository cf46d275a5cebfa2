// Stand-in: React Native internal; React Native is a stand-in as a whole (needs its native runtime)
package com.facebook.react.uimanager.style;

public class RadialGradient {
  public enum Shape {
    CIRCLE,
    ELLIPSE
  }

  public static class GradientSize {
    public enum KeywordType {
      CLOSEST_SIDE,
      FARTHEST_SIDE,
      CLOSEST_CORNER,
      FARTHEST_CORNER
    }
  }
}
