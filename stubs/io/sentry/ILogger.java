// Stand-in for io.sentry.ILogger: Sentry is a stand-in as a whole here: the code reaches its obfuscated classes and members
package io.sentry;

public interface ILogger {
  void log(SentryLevel level, String message, Throwable throwable);
}
