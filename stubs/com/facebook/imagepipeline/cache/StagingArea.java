// Stand-in: Fresco's StagingArea, the images waiting to be written to the disk cache; Fresco is a
// stand-in as a whole (the code reaches its internals).
package com.facebook.imagepipeline.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StagingArea {
  public final Map<Object, Object> staged = new ConcurrentHashMap<>();

  public void clearAll() {
    staged.clear();
  }
}
