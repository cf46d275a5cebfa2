// Stand-in for an obfuscated Sentry React Native time-to-display tracker; Sentry is a stand-in as a whole (obfuscated members). g is its parent span id, d/e whether it tracks
// initial or full display; h is the shared logger.
package io.sentry.react;

public class e_2 {
  public static io.sentry.android.core.t_2 h = new io.sentry.android.core.t_2();
  public String g;
  public boolean d;
  public boolean e;
}
