// Stands in for react-native-image-picker's native module ImagePickerModule.
// The library ships as npm sources only (no Maven artifact), on top of React Native, itself a stand-in here.
package com.imagepicker;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class ImagePickerModule extends ReactContextBaseJavaModule {
  public ImagePickerModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "ImagePicker";
  }
}
