// Stands in for React Native's ReactInstance (react-android), which runs the JS engine through
// native code a JVM can't load.
package com.facebook.react.runtime;

import com.facebook.react.internal.turbomodule.core.TurboModuleManager;

public class ReactInstance {
  /** The log tag. */
  public static final String h = "ReactInstance";

  /** The TurboModule manager. */
  public final TurboModuleManager b;

  public ReactInstance(TurboModuleManager modules) {
    this.b = modules;
  }
}
