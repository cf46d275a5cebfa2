// Stands in for React Native's WritableNativeArray (react-android), whose items live in React
// Native's native runtime; here it is a plain list.
package com.facebook.react.bridge;

import java.util.ArrayList;

public class WritableNativeArray extends ArrayList<Object> implements WritableArray {
  @Override
  public void pushInt(int value) {
    add(value);
  }
}
