// Stands in for react-native-screens's view manager TabsScreenViewManager.
// The library ships as npm sources only (no Maven artifact), on top of React Native, itself a stand-in here.
package com.swmansion.rnscreens.gamma.tabs.screen;

import com.facebook.react.uimanager.ViewManager;

public class TabsScreenViewManager extends ViewManager<Object, Object> {}
