// Stands in for React Native's ReactInstance (react-android), which runs the JS engine through
// native code a JVM can't load.
package com.facebook.react.runtime;

import com.facebook.react.internal.turbomodule.core.TurboModuleManager;

public class ReactInstance {
  /** The log tag. */
  public static final String h = "ReactInstance";

  /** The memory pressure level last handed to this instance; -1 until one arrives. */
  public volatile int memoryPressureLevel = -1;

  /** The TurboModule manager. */
  public TurboModuleManager b;

  public ReactInstance() {
  }

  public ReactInstance(TurboModuleManager modules) {
    this.b = modules;
  }

  /** handleMemoryPressure(level): the real one passes the level on to the JS engine. */
  public void e(int level) {
    memoryPressureLevel = level;
  }
}
