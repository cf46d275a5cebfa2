// Stands in for React Native's JSBundleLoader (react-android); React Native is a stand-in as a
// whole because its bridge needs its native runtime.
package com.facebook.react.bridge;

import android.content.Context;

public abstract class JSBundleLoader {
  /** A loader that has the delegate load the bundle from the app's assets. */
  public static JSBundleLoader createAssetLoader(
      final Context context, final String assetUrl, final boolean loadSynchronously) {
    return new JSBundleLoader() {
      @Override
      public String loadScript(JSBundleLoaderDelegate delegate) {
        delegate.loadScriptFromAssets(context.getAssets(), assetUrl, loadSynchronously);
        return assetUrl;
      }
    };
  }

  public abstract String loadScript(JSBundleLoaderDelegate delegate);
}
