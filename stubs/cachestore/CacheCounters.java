// Stand-in: Fresco's disk-cache CacheStats under an invented package (cachestore); Fresco is a
// stand-in as a whole.
package cachestore;

public class CacheCounters {
  public boolean initialized;
  public long count = -1L;
  public long size = -1L;
}
