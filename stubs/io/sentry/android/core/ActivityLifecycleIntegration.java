// Stand-in for io.sentry.android.core.ActivityLifecycleIntegration: Sentry is a stand-in as a whole here: the code reaches its obfuscated classes and members; k is an R8 accessor
package io.sentry.android.core;

import io.sentry.b0_2;

public class ActivityLifecycleIntegration {
  public static b0_2 lastFinished;

  public static void k(b0_2 span, b0_2 ttfdSpan) {
    lastFinished = span;
  }
}
