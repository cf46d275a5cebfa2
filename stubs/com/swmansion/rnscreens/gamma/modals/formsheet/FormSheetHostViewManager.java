// Stands in for react-native-screens's view manager FormSheetHostViewManager.
// The library ships as npm sources only (no Maven artifact), on top of React Native, itself a stand-in here.
package com.swmansion.rnscreens.gamma.modals.formsheet;

import com.facebook.react.uimanager.ViewManager;

public class FormSheetHostViewManager extends ViewManager<Object, Object> {}
