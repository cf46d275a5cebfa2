// Stands in for react-native-keyboard-controller's view manager KeyboardBackgroundViewManager.
// The library ships as npm sources only (no Maven artifact), on top of React Native, itself a stand-in here.
package com.reactnativekeyboardcontroller;

import com.facebook.react.uimanager.ViewManager;

public class KeyboardBackgroundViewManager extends ViewManager<Object, Object> {}
