// Stand-in: React Native internal; React Native is a stand-in as a whole (needs its native runtime)
package com.facebook.react.uimanager;

public enum LengthPercentageType {
  POINT,
  PERCENT
}
