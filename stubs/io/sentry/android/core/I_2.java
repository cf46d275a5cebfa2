// Stand-in for a Sentry class under an obfuscated name; Sentry is a stand-in as a whole (the code reaches obfuscated members the real jar lacks).
// A merged evaluator lambda of sentry-android, by kind; kind 5 makes the lifecycle watcher's daemon Timer.
package io.sentry.android.core;

import java.util.Timer;
import java.util.function.Supplier;

public final class I_2 implements Supplier<Object> {
  public final int kind;

  public I_2(int kind) {
    this.kind = kind;
  }

  @Override
  public Object get() {
    if (kind == 5) {
      return new Timer(true);
    }
    throw new UnsupportedOperationException("evaluator kind " + kind + " is not part of this stand-in");
  }
}
