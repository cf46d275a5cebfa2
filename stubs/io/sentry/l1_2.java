// Stand-in for io.sentry.l1_2: an obfuscated Sentry class; Sentry is a stand-in as a whole here: the code reaches its obfuscated classes and members
package io.sentry;

public class l1_2 {
  public final io.sentry.SentryOptions options;

  public l1_2(io.sentry.SentryOptions options) {
    this.options = options;
  }

  public io.sentry.SentryOptions n() {
    return options;
  }
}
