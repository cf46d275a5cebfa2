// Stand-in: Fresco's BufferedDiskCache under an invented package (cachebuffer), whose private
// fields the code reads; Fresco is a stand-in as a whole.
package cachebuffer;

import com.facebook.imagepipeline.cache.StagingArea;

public class BufferedCache {
  public final StagingArea stagingArea = new StagingArea();
  public final Object fileCache;

  public BufferedCache(Object fileCache) {
    this.fileCache = fileCache;
  }
}
