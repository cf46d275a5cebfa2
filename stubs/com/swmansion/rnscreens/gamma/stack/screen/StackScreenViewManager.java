// Stands in for react-native-screens's view manager StackScreenViewManager.
// The library ships as npm sources only (no Maven artifact), on top of React Native, itself a stand-in here.
package com.swmansion.rnscreens.gamma.stack.screen;

import com.facebook.react.uimanager.ViewManager;

public class StackScreenViewManager extends ViewManager<Object, Object> {}
