// Stands in for React Native's MemoryPressureListener (react-android); React Native is a stand-in
// as a whole because its bridge needs its native runtime.
package com.facebook.react.bridge;

public interface MemoryPressureListener {
  void handleMemoryPressure(int level);
}
