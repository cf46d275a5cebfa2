// Stands in for react-native-fast-image's package, reached through its R8-outlined module-info body
// a(). The library ships as npm sources only (no Maven artifact), on top of React Native, itself a
// stand-in here.
package com.dylanvann.fastimage;

import com.facebook.react.module.model.ReactModuleInfo;
import java.util.HashMap;
import java.util.Map;

public class FastImageViewPackage {
  /** The module infos of the package: the stand-in library has no modules. */
  public static Map<String, ReactModuleInfo> a() {
    return new HashMap<>();
  }
}
