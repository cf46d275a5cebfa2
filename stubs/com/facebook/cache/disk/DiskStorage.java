// Stand-in: Fresco's DiskStorage; Fresco is a stand-in as a whole (the code reaches its internals).
package com.facebook.cache.disk;

import java.io.IOException;

public interface DiskStorage {
  void clearAll() throws IOException;
}
