// Stands in for React Native's JSBundleLoaderDelegate (react-android); React Native is a stand-in
// as a whole because its bridge needs its native runtime.
package com.facebook.react.bridge;

import android.content.res.AssetManager;

public interface JSBundleLoaderDelegate {
  void loadScriptFromAssets(AssetManager assetManager, String assetURL, boolean loadSynchronously);

  void loadScriptFromFile(String fileName, String sourceURL, boolean loadSynchronously);

  void loadSplitBundleFromFile(String fileName, String sourceURL);

  void setSourceURLs(String deviceURL, String remoteURL);
}
