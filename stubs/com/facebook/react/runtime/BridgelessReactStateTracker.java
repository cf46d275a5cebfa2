// Stands in for React Native's BridgelessReactStateTracker (react-android), the log of the states
// a React host goes through, reached by ReactHostImpl's obfuscated field p. React Native is a
// stand-in as a whole because its runtime needs its native libraries.
package com.facebook.react.runtime;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BridgelessReactStateTracker {
  /** Each state entered, as "method: message", in order. */
  public final List<String> states = new CopyOnWriteArrayList<>();

  /** enterState(method, message) */
  public void i(String method, String message) {
    states.add(method + ": " + message);
  }
}
