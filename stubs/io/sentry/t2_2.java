// Stand-in for io.sentry.t2_2: an obfuscated Sentry class; Sentry is a stand-in as a whole here: the code reaches its obfuscated classes and members (TraceContext)
package io.sentry;

public class t2_2 {
  public final io.sentry.protocol.u_2 traceId;
  public final v2_2 spanId;
  public final String operation;
  public final Object parentSpanId;
  public String i;

  public t2_2(io.sentry.protocol.u_2 traceId, v2_2 spanId, String operation, Object parentSpanId) {
    this.traceId = traceId;
    this.spanId = spanId;
    this.operation = operation;
    this.parentSpanId = parentSpanId;
  }
}
