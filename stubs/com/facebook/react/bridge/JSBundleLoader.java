// Stand-in for com.facebook.react.bridge.JSBundleLoader: React Native is a stand-in as a whole: its runtime needs native libraries a JVM can't load
package com.facebook.react.bridge;

public abstract class JSBundleLoader {
  public abstract String loadScript(Object delegate);

  public static JSBundleLoader createAssetLoader(android.content.Context context, String assetUrl, boolean loadSynchronously) {
    return new JSBundleLoader() {
      @Override
      public String loadScript(Object delegate) {
        return assetUrl;
      }
    };
  }
}
