// Stands in for react-native-fast-image's package, reached through its R8-outlined module-info body
// a(). The library ships as npm sources only (no Maven artifact), on top of React Native, itself a
// stand-in here.
package com.dylanvann.fastimage;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.uimanager.ViewManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FastImageViewPackage implements ReactPackage {
  /** The module infos of the package: the stand-in library has no modules. */
  public static Map<String, ReactModuleInfo> a() {
    return new HashMap<>();
  }

  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    return new ArrayList<>();
  }

  @Override
  public List<ViewManager<?, ?>> createViewManagers(ReactApplicationContext reactContext) {
    return new ArrayList<>();
  }
}
