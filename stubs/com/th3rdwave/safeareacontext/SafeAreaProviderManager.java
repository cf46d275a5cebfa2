// Stands in for react-native-safe-area-context's view manager SafeAreaProviderManager.
// The library ships as npm sources only (no Maven artifact), on top of React Native, itself a stand-in here.
package com.th3rdwave.safeareacontext;

import com.facebook.react.uimanager.ViewManager;

public class SafeAreaProviderManager extends ViewManager<Object, Object> {}
