// Stand-in for Sentry's AutoClosableReentrantLock; Sentry is a stand-in as a whole (the code reaches obfuscated members the real jar lacks).
package io.sentry.util;

import io.sentry.o_2;
import java.util.concurrent.locks.ReentrantLock;

public final class AutoClosableReentrantLock extends ReentrantLock {
  /** acquire: locks and hands back a token whose close() unlocks. */
  public o_2 a() {
    lock();
    return this::unlock;
  }
}
