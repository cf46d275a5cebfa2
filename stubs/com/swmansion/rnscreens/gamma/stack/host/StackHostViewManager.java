// Stands in for react-native-screens's view manager StackHostViewManager.
// The library ships as npm sources only (no Maven artifact), on top of React Native, itself a stand-in here.
package com.swmansion.rnscreens.gamma.stack.host;

import com.facebook.react.uimanager.ViewManager;

public class StackHostViewManager extends ViewManager<Object, Object> {}
