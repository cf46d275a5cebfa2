// Stands in for react-native-blob-util's native module ReactNativeBlobUtil.
// The library ships as npm sources only (no Maven artifact), on top of React Native, itself a stand-in here.
package com.ReactNativeBlobUtil;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class ReactNativeBlobUtil extends ReactContextBaseJavaModule {
  public ReactNativeBlobUtil(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "ReactNativeBlobUtil";
  }
}
