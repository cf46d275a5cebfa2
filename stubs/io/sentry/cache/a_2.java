// Stand-in for an obfuscated Sentry class; Sentry is a stand-in as a whole (the code reaches obfuscated members the real jar lacks).
// CacheUtils: ensureCacheDir makes the named folder under the options' cache dir, or gives null without one.
package io.sentry.cache;

import io.sentry.SentryOptions;
import java.io.File;

public final class a_2 {
  public static File b(SentryOptions options, String name) {
    String cacheDirPath = options.getCacheDirPath();
    if (cacheDirPath == null) {
      return null;
    }
    File dir = new File(cacheDirPath, name);
    dir.mkdirs();
    return dir;
  }
}
