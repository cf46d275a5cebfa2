// Stands in for React Native's DefaultComponentsRegistry (react-android), which registers the
// native Fabric components through JNI; a JVM has none to register.
package com.facebook.react.defaults;

import com.facebook.react.fabric.ComponentFactory;

public class DefaultComponentsRegistry {
  public static void register(ComponentFactory componentFactory) {}
}
