// Stands in for react-native-webview's view manager RNCWebViewManager.
// The library ships as npm sources only (no Maven artifact), on top of React Native, itself a stand-in here.
package com.reactnativecommunity.webview;

import com.facebook.react.uimanager.ViewManager;

public class RNCWebViewManager extends ViewManager<Object, Object> {}
