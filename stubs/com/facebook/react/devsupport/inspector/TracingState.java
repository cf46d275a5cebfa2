// Stands in for React Native's inspector TracingState (react-android); React Native is a stand-in
// as a whole because its runtime needs its native libraries.
package com.facebook.react.devsupport.inspector;

public enum TracingState {
  ENABLED_IN_BACKGROUND_MODE,
  ENABLED_IN_CDP_MODE,
  DISABLED
}
