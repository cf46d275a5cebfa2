// Stand-in for com.facebook.react.bridge.ReadableArrayBuilder: React Native is a stand-in as a whole: its runtime needs native libraries a JVM can't load
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.List;

public class ReadableArrayBuilder {
  public final List<Object> items = new ArrayList<>();

  public void add(Object item) {
    items.add(item);
  }
}
