// Stands in for React Native's Promise (react-android), the native side of a JS promise; React
// Native is a stand-in as a whole because its bridge needs its native runtime.
package com.facebook.react.bridge;

public interface Promise {
  void resolve(Object value);

  void reject(Throwable throwable);

  void reject(String code, String message, Throwable throwable);
}
