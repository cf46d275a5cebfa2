// Stands in for React Native's WritableArray (react-android); React Native is a stand-in as a whole
// because its arrays live in its native runtime. WritableNativeArray is the plain list behind it.
package com.facebook.react.bridge;

public interface WritableArray extends ReadableArray {
  void pushInt(int value);
}
