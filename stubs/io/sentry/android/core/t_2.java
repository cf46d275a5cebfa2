// Stand-in for an obfuscated Sentry Android logger; Sentry is a stand-in as a whole (obfuscated members). Keeps what it logs.
package io.sentry.android.core;

import io.sentry.SentryLevel;

public class t_2 {
  public final java.util.List<String> logged = new java.util.ArrayList<>();

  public void i(SentryLevel level, String message) {
    logged.add(level + " " + message);
  }
}
