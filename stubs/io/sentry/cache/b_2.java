// Stand-in for an obfuscated Sentry class; Sentry is a stand-in as a whole (the code reaches obfuscated members the real jar lacks).
// PersistingOptionsObserver: the options it persists (a).
package io.sentry.cache;

import io.sentry.SentryOptions;

public class b_2 {
  public final SentryOptions a;

  public b_2(SentryOptions options) {
    this.a = options;
  }
}
