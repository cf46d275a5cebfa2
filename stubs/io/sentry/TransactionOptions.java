// Stand-in for an obfuscated Sentry class; Sentry is a stand-in as a whole (the code reaches obfuscated members the real jar lacks).
// TransactionOptions: the idle timeout (g, null for none) and whether to wait for children (f).
package io.sentry;

public class TransactionOptions {
  public Long g;
  public boolean f;
}
