// Stand-in for com.facebook.react.bridge.JSBundleLoader: React Native is a stand-in as a whole: its runtime needs native libraries a JVM can't load
package com.facebook.react.bridge;

public abstract class JSBundleLoader {
  public abstract String loadScript(Object delegate);
}
