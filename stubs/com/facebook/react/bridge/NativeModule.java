// Stands in for React Native's NativeModule (react-android); React Native is a stand-in as a whole
// because its bridge needs its native runtime.
package com.facebook.react.bridge;

public interface NativeModule {
  String getName();
}
