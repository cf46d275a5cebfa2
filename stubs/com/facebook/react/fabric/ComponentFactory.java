// Stand-in for com.facebook.react.fabric.ComponentFactory: React Native is a stand-in as a whole: its runtime needs native libraries a JVM can't load
package com.facebook.react.fabric;

import java.util.ArrayList;
import java.util.List;

public class ComponentFactory {
  public final List<Object> registries = new ArrayList<>();
}
