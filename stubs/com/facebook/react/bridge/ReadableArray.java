// Stand-in: React Native internal; React Native is a stand-in as a whole (needs its native runtime)
package com.facebook.react.bridge;

public interface ReadableArray {
  int size();
}
