// Stand-in for an obfuscated Sentry class; Sentry is a stand-in as a whole (the code reaches obfuscated members the real jar lacks).
// ISentryLifecycleToken: closing it releases the lock it came from.
package io.sentry;

public interface o_2 extends AutoCloseable {
  @Override
  void close();
}
