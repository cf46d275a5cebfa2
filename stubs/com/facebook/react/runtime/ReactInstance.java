// Stands in for React Native's ReactInstance (react-android), which runs the JS engine through
// native code a JVM can't load.
package com.facebook.react.runtime;

import com.facebook.react.internal.turbomodule.core.TurboModuleManager;

public class ReactInstance {
  /** The log tag. */
  public static final String h = "ReactInstance";

  /** The memory pressure level last handed to this instance; -1 until one arrives. */
  public volatile int memoryPressureLevel = -1;

  /** The JS bundle state: b holds the source URL. */
  public static class BundleState {
    public final java.util.concurrent.atomic.AtomicReference<String> b = new java.util.concurrent.atomic.AtomicReference<>();
  }

  public final BundleState a = new BundleState();
  public final java.util.List<String> loadedScripts = new java.util.ArrayList<>();

  /** loadJSBundleFromAssets: the real one hands the asset to the JS engine. */
  public static void a(ReactInstance instance, android.content.res.AssetManager assets, String assetURL) {
    instance.loadedScripts.add(assetURL);
  }

  /** loadJSBundleFromFile: the real one hands the file to the JS engine. */
  public static void b(ReactInstance instance, String fileName, String sourceURL) {
    instance.loadedScripts.add(fileName);
  }

  /** The TurboModule manager. */
  public TurboModuleManager b;

  public ReactInstance() {
  }

  public ReactInstance(TurboModuleManager modules) {
    this.b = modules;
  }

  /** handleMemoryPressure(level): the real one passes the level on to the JS engine. */
  public void e(int level) {
    memoryPressureLevel = level;
  }
}
