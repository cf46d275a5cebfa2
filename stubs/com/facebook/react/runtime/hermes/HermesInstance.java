// Stands in for React Native's HermesInstance (react-android), the Hermes JS engine factory, which
// lives in native code a JVM can't load.
package com.facebook.react.runtime.hermes;

public class HermesInstance {
  public final Object hybridData;

  public HermesInstance(Object hybridData) {
    this.hybridData = hybridData;
  }

  /** The real one allocates the native engine; here the settings it was given stand for it. */
  public static Object initHybrid(boolean allocInOldGenBeforeTTI) {
    return allocInOldGenBeforeTTI;
  }
}
