// Stands in for react-native-safe-area-context's native module SafeAreaContextModule.
// The library ships as npm sources only (no Maven artifact), on top of React Native, itself a stand-in here.
package com.th3rdwave.safeareacontext;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.module.annotations.ReactModule;

@ReactModule(name = "RNCSafeAreaContext")
public class SafeAreaContextModule extends ReactContextBaseJavaModule {
  public SafeAreaContextModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "RNCSafeAreaContext";
  }
}
