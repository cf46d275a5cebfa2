// Stands in for react-native-screens's view manager ScrollViewMarkerViewManager.
// The library ships as npm sources only (no Maven artifact), on top of React Native, itself a stand-in here.
package com.swmansion.rnscreens.gamma.scrollviewmarker;

import com.facebook.react.uimanager.ViewManager;

public class ScrollViewMarkerViewManager extends ViewManager<Object, Object> {}
