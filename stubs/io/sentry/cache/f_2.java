// Stand-in for io.sentry.cache.f_2: an obfuscated Sentry class; Sentry is a stand-in as a whole here: the code reaches its obfuscated classes and members (the envelope cache)
package io.sentry.cache;

import java.util.HashMap;
import java.util.Map;

public class f_2 {
  /** The options, and the lazy holder of the breadcrumbs queue. */
  public io.sentry.SentryOptions a = new io.sentry.SentryOptions();
  public io.sentry.util.d_2 b;

  public final Map<String, Object> stored = new HashMap<>();

  public void j(Object value, String fileName) {
    stored.put(fileName, value);
  }
}
