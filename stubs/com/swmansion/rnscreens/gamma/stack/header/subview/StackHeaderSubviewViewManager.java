// Stands in for react-native-screens's view manager StackHeaderSubviewViewManager.
// The library ships as npm sources only (no Maven artifact), on top of React Native, itself a stand-in here.
package com.swmansion.rnscreens.gamma.stack.header.subview;

import com.facebook.react.uimanager.ViewManager;

public class StackHeaderSubviewViewManager extends ViewManager<Object, Object> {}
