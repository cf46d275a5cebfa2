// Stand-in for an obfuscated Sentry class; Sentry is a stand-in as a whole (the code reaches obfuscated members the real jar lacks).
// SentryTracer's FinishStatus: whether the tracer is finishing (a) and with which status (b).
package io.sentry;

public class FinishStatus {
  public boolean a;
  public Object b;
}
