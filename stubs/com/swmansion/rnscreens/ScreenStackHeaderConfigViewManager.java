// Stands in for react-native-screens's view manager ScreenStackHeaderConfigViewManager.
// The library ships as npm sources only (no Maven artifact), on top of React Native, itself a stand-in here.
package com.swmansion.rnscreens;

import com.facebook.react.uimanager.ViewManager;

public class ScreenStackHeaderConfigViewManager extends ViewManager<Object, Object> {}
