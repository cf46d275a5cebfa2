// Stand-in: React Native class; React Native is a stand-in as a whole (needs its native runtime)
package com.facebook.react.uimanager.style;

public enum LogicalEdge {
  ALL,
  LEFT,
  RIGHT,
  TOP,
  BOTTOM,
  START,
  END,
  HORIZONTAL,
  VERTICAL,
  BLOCK_START,
  BLOCK_END,
  BLOCK
}
