// Stand-in for an obfuscated Sentry class; Sentry is a stand-in as a whole (the code reaches obfuscated members the real jar lacks).
// A sentry-android runtime task lambda: holds the value it was made with (a).
package io.sentry.android.core;

public final class F_2 {
  public final Object a;

  public F_2(Object a) {
    this.a = a;
  }
}
