// Stands in for react-native-screens's view manager StackHeaderConfigViewManager.
// The library ships as npm sources only (no Maven artifact), on top of React Native, itself a stand-in here.
package com.swmansion.rnscreens.gamma.stack.header.config;

import com.facebook.react.uimanager.ViewManager;

public class StackHeaderConfigViewManager extends ViewManager<Object, Object> {}
