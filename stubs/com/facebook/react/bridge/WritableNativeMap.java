// Stands in for React Native's WritableNativeMap (react-android), whose entries live in React
// Native's native runtime; here it is a plain map.
package com.facebook.react.bridge;

import java.util.LinkedHashMap;

public class WritableNativeMap extends LinkedHashMap<String, Object> implements WritableMap {
  @Override
  public String getString(String name) {
    return (String) get(name);
  }

  /** A missing key throws, as the real map does; the value is unboxed from the map. */
  @Override
  public boolean getBoolean(String name) {
    return (Boolean) get(name);
  }

  @Override
  public boolean hasKey(String name) {
    return containsKey(name);
  }

  @Override
  public ReadableMap getMap(String name) {
    return (ReadableMap) get(name);
  }

  @Override
  public java.util.HashMap<String, Object> toHashMap() {
    return new java.util.HashMap<>(this);
  }

  @Override
  public void putString(String key, String value) {
    put(key, value);
  }

  @Override
  public void putDouble(String key, double value) {
    put(key, value);
  }

  @Override
  public void putInt(String key, int value) {
    put(key, value);
  }

  @Override
  public void putBoolean(String key, boolean value) {
    put(key, value);
  }

  @Override
  public void putMap(String key, ReadableMap value) {
    put(key, value);
  }

  @Override
  public void putArray(String key, ReadableArray value) {
    put(key, value);
  }
}
