// Stands in for react-native-screens's native module ScreensModule.
// The library ships as npm sources only (no Maven artifact), on top of React Native, itself a stand-in here.
package com.swmansion.rnscreens;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class ScreensModule extends ReactContextBaseJavaModule {
  public ScreensModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "RNSModule";
  }
}
