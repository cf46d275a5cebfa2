// Stand-in: Sentry class; Sentry is a stand-in as a whole (the code reaches obfuscated members the real jar lacks)
package io.sentry;

public class SentryOptions {
  private boolean debug;
  private SentryLevel diagnosticLevel = SentryLevel.DEBUG;
  private long shutdownTimeoutMillis = 2000;

  public boolean isDebug() {
    return debug;
  }

  public void setDebug(boolean debug) {
    this.debug = debug;
  }

  public SentryLevel getDiagnosticLevel() {
    return diagnosticLevel;
  }

  public void setDiagnosticLevel(SentryLevel level) {
    diagnosticLevel = level;
  }

  public long getShutdownTimeoutMillis() {
    return shutdownTimeoutMillis;
  }

  public void setShutdownTimeoutMillis(long millis) {
    shutdownTimeoutMillis = millis;
  }
}
