// Stand-in for com.facebook.react.modules.appearance.AppearanceModule: React Native is a stand-in as a whole: its runtime needs native libraries a JVM can't load; b is an R8 accessor
package com.facebook.react.modules.appearance;

public class AppearanceModule {
  public String colorScheme = "light";

  public static Object b(AppearanceModule module) {
    return module.colorScheme;
  }
}
