// Stands in for react-native-webview's native module RNCWebViewModule.
// The library ships as npm sources only (no Maven artifact), on top of React Native, itself a stand-in here.
package com.reactnativecommunity.webview;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class RNCWebViewModule extends ReactContextBaseJavaModule {
  public RNCWebViewModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "RNCWebViewModule";
  }
}
