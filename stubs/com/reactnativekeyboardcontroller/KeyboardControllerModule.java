// Stands in for react-native-keyboard-controller's native module KeyboardControllerModule.
// The library ships as npm sources only (no Maven artifact), on top of React Native, itself a stand-in here.
package com.reactnativekeyboardcontroller;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class KeyboardControllerModule extends ReactContextBaseJavaModule {
  public KeyboardControllerModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "KeyboardController";
  }
}
