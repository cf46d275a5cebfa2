// Stands in for React Native's LifecycleState (react-android); React Native is a stand-in as a
// whole because its runtime needs its native libraries.
package com.facebook.react.common;

public enum LifecycleState {
  BEFORE_CREATE,
  BEFORE_RESUME,
  RESUMED
}
