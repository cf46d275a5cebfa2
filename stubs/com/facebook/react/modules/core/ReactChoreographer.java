// Stands in for React Native's ReactChoreographer (react-android): React Native is a stand-in as a
// whole, since it runs its native runtime, which a JVM can't load.
package com.facebook.react.modules.core;

public class ReactChoreographer {
  public enum CallbackType {
    TIMERS_EVENTS
  }
}
