// Stands in for Sentry's React Native view manager RNSentryReplayMaskManager, which is also handed out as a module.
// The library ships as npm sources only (no Maven artifact), on top of React Native, itself a stand-in here.
package io.sentry.react.replay;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.uimanager.ViewManager;

public class RNSentryReplayMaskManager extends ViewManager<Object, Object> implements NativeModule {
  @Override
  public String getName() {
    return "RNSentryReplayMask";
  }
}
