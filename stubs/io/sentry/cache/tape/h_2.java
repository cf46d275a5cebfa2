// Stand-in for an obfuscated Sentry class; Sentry is a stand-in as a whole (the code reaches obfuscated members the real jar lacks).
// QueueFile: the queue's file, its open handle and the most entries it keeps.
package io.sentry.cache.tape;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class h_2 {
  public final File file;
  public final RandomAccessFile raf;
  public final int maxElements;

  public h_2(File file, RandomAccessFile raf, int maxElements) throws IOException {
    this.file = file;
    this.raf = raf;
    this.maxElements = maxElements;
  }

  /** Opens the file for reading and writing, creating it when missing. */
  public static RandomAccessFile V(File file) throws IOException {
    return new RandomAccessFile(file, "rwd");
  }
}
