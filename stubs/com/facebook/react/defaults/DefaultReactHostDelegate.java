// Stand-in for com.facebook.react.defaults.DefaultReactHostDelegate: React Native is a stand-in as a whole: its runtime needs native libraries a JVM can't load
package com.facebook.react.defaults;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.JSBundleLoader;
import java.util.List;

/**
 * The stub only stores what it is given and implements no interface, unlike React Native's class,
 * which implements ReactHostDelegate.
 */
public class DefaultReactHostDelegate {
  public final String jsMainModulePath;
  public final JSBundleLoader jsBundleLoader;
  public final List<ReactPackage> reactPackages;
  public final Object jsRuntimeFactory;
  public final Object exceptionHandler;
  public final Object turboModuleManagerDelegateBuilder;

  public DefaultReactHostDelegate(String jsMainModulePath, JSBundleLoader jsBundleLoader, List<ReactPackage> reactPackages,
      Object jsRuntimeFactory, Object exceptionHandler, Object turboModuleManagerDelegateBuilder) {
    this.jsMainModulePath = jsMainModulePath;
    this.jsBundleLoader = jsBundleLoader;
    this.reactPackages = reactPackages;
    this.jsRuntimeFactory = jsRuntimeFactory;
    this.exceptionHandler = exceptionHandler;
    this.turboModuleManagerDelegateBuilder = turboModuleManagerDelegateBuilder;
  }
}
