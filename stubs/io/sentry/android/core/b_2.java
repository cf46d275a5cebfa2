// Stand-in for an obfuscated Sentry ANR watchdog; Sentry is a stand-in as a whole (obfuscated members). h is the last tick's uptime, i whether a tick is pending.
package io.sentry.android.core;

public class b_2 {
  public long h;
  public final java.util.concurrent.atomic.AtomicBoolean i = new java.util.concurrent.atomic.AtomicBoolean(true);
}
