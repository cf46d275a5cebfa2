// Stand-in for io.sentry.SentryLevel: Sentry is a stand-in as a whole here: the code reaches its obfuscated classes and members
package io.sentry;

public enum SentryLevel {
  DEBUG,
  INFO,
  WARNING,
  ERROR,
  FATAL
}
