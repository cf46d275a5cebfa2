// Stand-in for an obfuscated Sentry class; Sentry is a stand-in as a whole (the code reaches obfuscated members the real jar lacks).
// CurrentDateProvider: the shared instance (a).
package io.sentry.transport;

public final class d_2 {
  public static final d_2 a = new d_2();
}
