// Stand-in for an obfuscated Sentry class; Sentry is a stand-in as a whole (the code reaches obfuscated members the real jar lacks).
// FileObjectQueue: a queue over a QueueFile with the converter that reads and writes its entries.
package io.sentry.cache.tape;

import app.serialization.BreadcrumbConverter;

public class d_2 extends e_2 {
  public final h_2 file;
  public final BreadcrumbConverter converter;

  public d_2(h_2 file, BreadcrumbConverter converter) {
    this.file = file;
    this.converter = converter;
  }
}
