// Stands in for React Native's ReactContextBaseJavaModule (react-android); React Native is a
// stand-in as a whole because its bridge needs its native runtime.
package com.facebook.react.bridge;

public abstract class ReactContextBaseJavaModule implements NativeModule {
  private final ReactApplicationContext reactApplicationContext;

  public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
    this.reactApplicationContext = reactContext;
  }

  public final ReactApplicationContext getReactApplicationContext() {
    return reactApplicationContext;
  }

  /** The host calls this when it tears the module down. */
  public void invalidate() {}
}
