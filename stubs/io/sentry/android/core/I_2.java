// Stand-in for a Sentry class under an obfuscated name; Sentry is a stand-in as a whole (the code reaches obfuscated members the real jar lacks).
// A merged evaluator lambda of sentry-android, by kind.
package io.sentry.android.core;

public final class I_2 {
  public final int kind;

  public I_2(int kind) {
    this.kind = kind;
  }
}
