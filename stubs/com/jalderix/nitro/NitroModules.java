// Stands in for the Nitro core's NitroModules module (the maker's own runtime, never fetched); it
// binds to its native library through JNI.
package com.jalderix.nitro;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class NitroModules extends ReactContextBaseJavaModule {
  public NitroModules(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "NitroModules";
  }
}
