// Stands in for React Native's Arguments (react-android), whose maps live in its native runtime;
// here a map is a plain WritableNativeMap.
package com.facebook.react.bridge;

public class Arguments {
  public static WritableMap createMap() {
    return new WritableNativeMap();
  }

  public static WritableArray createArray() {
    return new WritableNativeArray();
  }
}
