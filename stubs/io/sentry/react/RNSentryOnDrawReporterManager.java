// Stands in for Sentry's React Native view manager RNSentryOnDrawReporterManager.
// The library ships as npm sources only (no Maven artifact), on top of React Native, itself a stand-in here.
package io.sentry.react;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

public class RNSentryOnDrawReporterManager extends ViewManager<Object, Object> {
  public final ReactApplicationContext reactContext;

  public RNSentryOnDrawReporterManager(ReactApplicationContext reactContext) {
    this.reactContext = reactContext;
  }
}
