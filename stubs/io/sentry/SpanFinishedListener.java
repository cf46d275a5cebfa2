// Stand-in for an obfuscated Sentry class; Sentry is a stand-in as a whole (the code reaches obfuscated members the real jar lacks).
// The tracer's own span-finished listener (SentryTracer's spanFinishedCallback).
package io.sentry;

public interface SpanFinishedListener {
  void b(s2_2 span);
}
