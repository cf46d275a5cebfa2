// Stands in for React Native's ReadableMap (react-android), a map read from JS; React Native is a
// stand-in as a whole because its maps live in its native runtime. WritableNativeMap is the plain
// map behind it.
package com.facebook.react.bridge;

public interface ReadableMap {
  String getString(String name);

  boolean getBoolean(String name);

  boolean hasKey(String name);

  ReadableMap getMap(String name);

  java.util.HashMap<String, Object> toHashMap();
}
