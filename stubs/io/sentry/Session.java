// Stand-in for Sentry's Session; Sentry is a stand-in as a whole (the code reaches obfuscated members the real jar lacks).
package io.sentry;

import java.util.Date;

public class Session {
  private final Date started;

  public Session(Date started) {
    this.started = started;
  }

  /** getStarted */
  public Date c() {
    return started;
  }
}
