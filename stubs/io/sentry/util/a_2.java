// Stand-in for a Sentry class under an obfuscated name; Sentry is a stand-in as a whole (the code reaches obfuscated members the real jar lacks).
// AutoClosableReentrantLock: acquire() hands back a token whose close() unlocks.
package io.sentry.util;

import java.util.concurrent.locks.ReentrantLock;

public final class a_2 extends ReentrantLock {
  public AutoCloseable a() {
    lock();
    return this::unlock;
  }
}
