// Stand-in for an obfuscated Sentry performance callback; Sentry is a stand-in as a whole (obfuscated members). a(x) counts its runs.
package io.sentry.android.core.performance;

public class f_2 {
  public int runs;

  public static void a(f_2 target) {
    target.runs++;
  }
}
