// Stands in for @react-native-community/image-editor's native module ImageEditorModule.
// The library ships as npm sources only (no Maven artifact), on top of React Native, itself a stand-in here.
package com.reactnativecommunity.imageeditor;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.module.annotations.ReactModule;

@ReactModule(name = "RNCImageEditor")
public class ImageEditorModule extends ReactContextBaseJavaModule {
  public ImageEditorModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "RNCImageEditor";
  }
}
