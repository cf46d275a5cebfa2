// Stands in for Sentry's React Native SDK's native module RNSentryModule.
// The library ships as npm sources only (no Maven artifact), on top of React Native, itself a stand-in here.
package io.sentry.react;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class RNSentryModule extends ReactContextBaseJavaModule {
  public RNSentryModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "RNSentry";
  }
}
