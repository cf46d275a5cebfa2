// Stand-in: Fresco's DiskStorageCache under an invented package (cachestore), whose private fields
// the code reads; Fresco is a stand-in as a whole.
package cachestore;

import cachelog.ErrorReporter;
import com.facebook.cache.disk.DiskStorage;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class StorageCache {
  public final Object lock = new Object();
  public final DiskStorage storage;
  public final Set<String> entries = ConcurrentHashMap.newKeySet();
  public final ErrorReporter errorReporter = new ErrorReporter();
  public final CacheCounters stats = new CacheCounters();

  public StorageCache(DiskStorage storage) {
    this.storage = storage;
  }
}
