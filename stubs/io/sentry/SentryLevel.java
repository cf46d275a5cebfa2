// Stand-in: Sentry class; Sentry is a stand-in as a whole (the code reaches obfuscated members the real jar lacks)
package io.sentry;

public enum SentryLevel {
  DEBUG,
  INFO,
  WARNING,
  ERROR,
  FATAL
}
