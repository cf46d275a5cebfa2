// Stand-in: React Native UIManagerHelper; React Native is a stand-in as a whole (needs its native runtime)
package com.facebook.react.uimanager;

public class UIManagerHelper {
  /** The surface id a view was tagged with, or -1 (no surface). */
  public static int getSurfaceId(android.view.View view) {
    Object tag = view.getTag();
    return tag instanceof Integer ? (Integer) tag : -1;
  }
}
