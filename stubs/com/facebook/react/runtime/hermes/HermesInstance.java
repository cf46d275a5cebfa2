// Stand-in for com.facebook.react.runtime.hermes.HermesInstance: React Native is a stand-in as a whole: its runtime needs native libraries a JVM can't load
package com.facebook.react.runtime.hermes;

public class HermesInstance {
  public final Object hybridData;

  public HermesInstance(Object hybridData) {
    this.hybridData = hybridData;
  }

  public static Object initHybrid(boolean allocInOldGenBeforeTTI) {
    return allocInOldGenBeforeTTI;
  }
}
