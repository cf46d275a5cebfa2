// Stands in for react-native-config's native module RNCConfigModule.
// The library ships as npm sources only (no Maven artifact), on top of React Native, itself a stand-in here.
package com.lugg.RNCConfig;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class RNCConfigModule extends ReactContextBaseJavaModule {
  public RNCConfigModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "RNCConfigModule";
  }
}
