// Stand-in for a Sentry class under an obfuscated name; Sentry is a stand-in as a whole (the code reaches obfuscated members the real jar lacks).
// ManifestVersionReader: the shared reader and whether it has read the manifests yet.
package io.sentry.internal;

public final class a_2 {
  public static volatile a_2 c;
  public static final io.sentry.util.a_2 d = new io.sentry.util.a_2();

  public volatile boolean a;
  public final io.sentry.util.a_2 b = new io.sentry.util.a_2();
}
