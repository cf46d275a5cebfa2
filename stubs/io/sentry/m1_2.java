// Stand-in for an obfuscated Sentry class; Sentry is a stand-in as a whole (the code reaches obfuscated members the real jar lacks).
// HubAdapter: the one hub; its options and the scope it adds breadcrumbs and sessions to.
package io.sentry;

import java.util.Date;

public final class m1_2 {
  public static final m1_2 a = new m1_2();

  private final SentryOptions options = new SentryOptions();
  final S_2 scope = new S_2();

  /** getOptions */
  public SentryOptions n() {
    return options;
  }

  /** addBreadcrumb */
  public void c(e_2 breadcrumb) {
    scope.q(breadcrumb);
  }

  /** startSession */
  public void t() {
    scope.setSession(new Session(new Date()));
  }

  public void endSession() {
    scope.setSession(null);
  }
}
