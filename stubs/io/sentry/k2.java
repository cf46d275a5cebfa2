// Stand-in for a Sentry class under an obfuscated name; Sentry is a stand-in as a whole (the code reaches obfuscated members the real jar lacks).
// The options piece that holds the logger for fatal messages.
package io.sentry;

public class k2 {
  public ILogger fatalLogger;

  public k2(ILogger fatalLogger) {
    this.fatalLogger = fatalLogger;
  }
}
