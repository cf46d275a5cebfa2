// Stands in for react-native-screens's view manager TabsHostViewManager.
// The library ships as npm sources only (no Maven artifact), on top of React Native, itself a stand-in here.
package com.swmansion.rnscreens.gamma.tabs.host;

import com.facebook.react.uimanager.ViewManager;

public class TabsHostViewManager extends ViewManager<Object, Object> {}
