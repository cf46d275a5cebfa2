// Stand-in for an obfuscated Sentry logs batch processor; Sentry is a stand-in as a whole (obfuscated members). e is its flusher, b its options.
package io.sentry.logger;

public class c_2 {
  public static class Flusher {
    public Long lastTimeoutMillis;

    public void a(long timeoutMillis) {
      lastTimeoutMillis = timeoutMillis;
    }
  }

  public final Flusher e = new Flusher();
  public final io.sentry.SentryOptions b = new io.sentry.SentryOptions();
}
