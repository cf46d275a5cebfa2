// Stands in for react-native-bootsplash's native module RNBootSplashModule.
// The library ships as npm sources only (no Maven artifact), on top of React Native, itself a stand-in here.
package com.zoontek.rnbootsplash;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class RNBootSplashModule extends ReactContextBaseJavaModule {
  public RNBootSplashModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "RNBootSplash";
  }
}
