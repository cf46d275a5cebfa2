// Stand-in for an obfuscated Sentry class; Sentry is a stand-in as a whole (the code reaches obfuscated members the real jar lacks).
// The sentry-android helper the runtime tasks call with their captured value; gives that value back.
package io.sentry.android.core;

public final class T {
  public static Object a(Object value) {
    return value;
  }
}
