/*
 * Registers this library with React Native as a package that supplies one view manager and no
 * named native modules. When the class is first initialized, a static block loads the NitroImage
 * native library. A shared flag lets the block skip that step if the flag was already set.
 */
package com.jalderix.nitro.image;

import com.facebook.react.BaseReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.jalderix.nitro.image.views.HybridNitroImageViewManager;

import app.reactnative.bridge.ModuleInfoProvider;
import nativeload.LibraryLoadFlag;

import java.util.ArrayList;
import java.util.List;

public final class NitroImagePackage extends BaseReactPackage {
  // Load the native library only once.
  static {
    if(!LibraryLoadFlag.loaded) {
      // The load runs during class initialization, so the native code is in place before any view
      // manager this package creates is used.
      System.loadLibrary("NitroImage");
      LibraryLoadFlag.loaded = true;
    }
  }

  @Override
  public List createViewManagers(ReactApplicationContext reactContext) {
    // Each call builds a new list that holds a new manager instance, so callers do not share one
    // manager object.
    ArrayList views = new ArrayList();
    views.add(new HybridNitroImageViewManager());
    return views;
  }

  @Override
  public NativeModule getModule(String name, ReactApplicationContext reactContext) {
    // Returns null for every name, so React Native gets no native module from this package.
    return null;
  }

  @Override
  public ModuleInfoProvider getReactModuleInfoProvider() {
        return new ModuleInfoProvider(11);
  }
}
