// Stand-in: Sentry class; Sentry is a stand-in as a whole (the code reaches obfuscated members the real jar lacks)
package io.sentry;

public class SentryOptions {
  private boolean debug;
  private SentryLevel diagnosticLevel = SentryLevel.DEBUG;
  private long shutdownTimeoutMillis = 2000;
  private int maxBreadcrumbs = 100;
  private String cacheDirPath;
  private Object serializer;
  private final ReplayController replayController = new ReplayController();
  private final io.sentry.util.thread.ThreadChecker threadChecker = new io.sentry.util.thread.ThreadChecker();
  private ILogger logger = new ILogger() {
    public void log(SentryLevel level, String message, Object... args) {}

    public void log(SentryLevel level, String message, Throwable throwable) {}

    public void log(SentryLevel level, Throwable throwable, String message, Object... args) {}

    public boolean isEnabled(SentryLevel level) {
      return false;
    }
  };

  /** Sentry's default logger does nothing until one is set. */
  public ILogger getLogger() {
    return logger;
  }

  /**
   * This stub keeps the given logger exactly as passed, null included, whereas Sentry wraps it in
   * a DiagnosticLogger that logs only with debug on and at or above the diagnostic level, and
   * substitutes a no-op logger for null.
   */
  public void setLogger(ILogger logger) {
    this.logger = logger;
  }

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

  public int getMaxBreadcrumbs() {
    return maxBreadcrumbs;
  }

  public void setMaxBreadcrumbs(int maxBreadcrumbs) {
    this.maxBreadcrumbs = maxBreadcrumbs;
  }

  public String getCacheDirPath() {
    return cacheDirPath;
  }

  public void setCacheDirPath(String cacheDirPath) {
    this.cacheDirPath = cacheDirPath;
  }

  public Object getSerializer() {
    return serializer;
  }

  public void setSerializer(Object serializer) {
    this.serializer = serializer;
  }

  public ReplayController getReplayController() {
    return replayController;
  }

  public io.sentry.util.thread.ThreadChecker getThreadChecker() {
    return threadChecker;
  }
}
