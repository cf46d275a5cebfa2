// Stands in for react-native-screens's view manager SafeAreaViewManager.
// The library ships as npm sources only (no Maven artifact), on top of React Native, itself a stand-in here.
package com.swmansion.rnscreens.safearea;

import com.facebook.react.uimanager.ViewManager;

public class SafeAreaViewManager extends ViewManager<Object, Object> {}
