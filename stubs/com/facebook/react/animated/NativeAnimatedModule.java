// Stand-in for com.facebook.react.animated.NativeAnimatedModule: React Native is a stand-in as a whole: its runtime needs native libraries a JVM can't load; a is an R8 accessor
package com.facebook.react.animated;

import com.facebook.react.bridge.ReadableArrayBuilder;
import java.util.HashSet;

public class NativeAnimatedModule {
  public static Object a(HashSet<Integer> tags, ReadableArrayBuilder builder) {
    for (Integer tag : tags) {
      builder.add(tag);
    }
    return builder;
  }
}
