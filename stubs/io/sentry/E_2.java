// Stand-in: Sentry's obfuscated host-name cache; Sentry is a stand-in as a whole (obfuscated
// members).
package io.sentry;

import java.util.concurrent.atomic.AtomicBoolean;

public class E_2 {
  /** How long a looked-up host name stays fresh, in milliseconds. */
  public long a;

  /** The host name. */
  public volatile String b;

  /** When the host name goes stale. */
  public volatile long c;

  /** Whether a refresh is running. */
  public final AtomicBoolean d = new AtomicBoolean(false);

  /** The host-name lookup. */
  public Object e;
}
