// Stands in for react-native-gesture-handler's native module, whose @ReactModule annotation is read for its module info.
// The library ships as npm sources only (no Maven artifact), on top of React Native, itself a stand-in here.
package com.swmansion.gesturehandler.react;

import com.facebook.react.module.annotations.ReactModule;

@ReactModule(name = "RNGestureHandlerModule")
public class RNGestureHandlerModule {}
