// Stands in for react-native-document-picker's native module RNDocumentPickerModule.
// The library ships as npm sources only (no Maven artifact), on top of React Native, itself a stand-in here.
package com.reactnativedocumentpicker;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class RNDocumentPickerModule extends ReactContextBaseJavaModule {
  public RNDocumentPickerModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "RNDocumentPicker";
  }
}
