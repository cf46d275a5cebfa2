// Stands in for React Native's ViewManagerOnDemandReactPackage (react-android), a package that makes
// its view managers one name at a time; React Native is a stand-in as a whole because its bridge
// needs its native runtime.
package com.facebook.react;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import java.util.Collection;

public interface ViewManagerOnDemandReactPackage {
  Collection<String> getViewManagerNames(ReactApplicationContext reactContext);

  ViewManager<?, ?> createViewManager(ReactApplicationContext reactContext, String viewManagerName);
}
