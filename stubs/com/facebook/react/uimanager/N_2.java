// Stand-in: React Native internal; React Native is a stand-in as a whole (needs its native runtime) (ViewManagerDelegate under an obfuscated name)
package com.facebook.react.uimanager;

public interface N_2<T> {
  void N0(T view, String propName, Object value);

  void B(T view, String commandName, com.facebook.react.bridge.ReadableArray args);

  void c0(T view, String commandName, com.facebook.react.bridge.ReadableArray args);
}
