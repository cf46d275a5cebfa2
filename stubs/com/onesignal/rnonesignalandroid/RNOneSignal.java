// Stands in for OneSignal's React Native SDK's native module RNOneSignal.
// The library ships as npm sources only (no Maven artifact), on top of React Native, itself a stand-in here.
package com.onesignal.rnonesignalandroid;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class RNOneSignal extends ReactContextBaseJavaModule {
  public RNOneSignal(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "OneSignal";
  }
}
