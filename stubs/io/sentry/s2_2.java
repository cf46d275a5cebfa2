// Stand-in for an obfuscated Sentry class; Sentry is a stand-in as a whole (the code reaches obfuscated members the real jar lacks).
// Span: whether it finished (f) and its finish timestamp (b).
package io.sentry;

public class s2_2 {
  public boolean f;
  public Object b;
}
