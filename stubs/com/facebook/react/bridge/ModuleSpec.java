// Stand-in for com.facebook.react.bridge.ModuleSpec: React Native is a stand-in as a whole: its runtime needs native libraries a JVM can't load
package com.facebook.react.bridge;

public class ModuleSpec {
  public final Object provider;

  private ModuleSpec(Object provider) {
    this.provider = provider;
  }

  public static ModuleSpec viewManagerSpec(Object provider) {
    return new ModuleSpec(provider);
  }
}
