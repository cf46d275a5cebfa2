// Stands in for React Native's TurboModuleManager (react-android): React Native is a stand-in as a
// whole, since its modules live in its native runtime, which a JVM can't load.
package com.facebook.react.internal.turbomodule.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class TurboModuleManager {
  private final List<String> eagerInitModuleNames;
  private final Function<String, Object> factory;
  public final Map<String, Object> created = new LinkedHashMap<>();

  public TurboModuleManager(List<String> eagerInitModuleNames, Function<String, Object> factory) {
    this.eagerInitModuleNames = new ArrayList<>(eagerInitModuleNames);
    this.factory = factory;
  }

  public List<String> getEagerInitModuleNames() {
    return eagerInitModuleNames;
  }

  public Object getModule(String name) {
    return created.computeIfAbsent(name, factory);
  }
}
