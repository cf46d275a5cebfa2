// Stands in for react-native-localize's native module RNLocalizeModule.
// The library ships as npm sources only (no Maven artifact), on top of React Native, itself a stand-in here.
package com.zoontek.rnlocalize;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class RNLocalizeModule extends ReactContextBaseJavaModule {
  public RNLocalizeModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "RNLocalize";
  }
}
