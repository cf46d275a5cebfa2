// Stands in for React Native's DevLoadingModule; React Native is a stand-in as a whole (obfuscated b, which hides
// the loading view).
package com.facebook.react.modules.devloading;

public class DevLoadingModule {
  public boolean showing = true;

  public static void b(DevLoadingModule module) {
    module.showing = false;
  }
}
