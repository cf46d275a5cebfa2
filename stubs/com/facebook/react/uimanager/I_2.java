// Stand-in for com.facebook.react.uimanager.I_2: an obfuscated React Native class; React Native is a stand-in as a whole: its runtime needs native libraries a JVM can't load
package com.facebook.react.uimanager;

import com.facebook.react.bridge.ReactContext;

public class I_2 {
  public static int i(ReactContext context) {
    return context.hashCode();
  }
}
