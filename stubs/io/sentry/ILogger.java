// Stand-in: Sentry class; Sentry is a stand-in as a whole (the code reaches obfuscated members the real jar lacks)
package io.sentry;

public interface ILogger {
  void log(SentryLevel level, String message, Object... args);

  void log(SentryLevel level, String message, Throwable throwable);

  void log(SentryLevel level, Throwable throwable, String message, Object... args);

  boolean isEnabled(SentryLevel level);

  /** log(level, message, throwable), under its obfuscated name. */
  default void f(SentryLevel level, String message, Throwable throwable) {
    log(level, message, throwable);
  }

  /** log(level, message, args), under its obfuscated name. */
  default void i(SentryLevel level, String message, Object... args) {
    log(level, message, args);
  }
}
