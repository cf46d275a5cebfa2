// Stands in for React Native's DeviceEventManagerModule (react-android), whose emitter is a JS
// module reached through the native runtime; ReactContext.getJSModule hands back one that records.
package com.facebook.react.modules.core;

public class DeviceEventManagerModule {
  public interface RCTDeviceEventEmitter {
    void emit(String eventName, Object data);
  }
}
