// Stand-in for io.sentry.X_2: an obfuscated Sentry class; Sentry is a stand-in as a whole here: the code reaches its obfuscated classes and members
package io.sentry;

public class X_2 {
  public long timeoutMillis;

  public void a(long timeoutMillis) {
    this.timeoutMillis = timeoutMillis;
  }
}
