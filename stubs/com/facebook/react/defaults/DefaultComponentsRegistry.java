// Stand-in for com.facebook.react.defaults.DefaultComponentsRegistry: React Native is a stand-in as a whole: its runtime needs native libraries a JVM can't load
package com.facebook.react.defaults;

import com.facebook.react.fabric.ComponentFactory;

public class DefaultComponentsRegistry {
  public static void register(ComponentFactory factory) {
    factory.registries.add(DefaultComponentsRegistry.class);
  }
}
