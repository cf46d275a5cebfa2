// Stand-in: Sentry class; Sentry is a stand-in as a whole (the code reaches obfuscated members the real jar lacks)
package io.sentry;

public class SentryEnvelopeHeader {
  public final io.sentry.protocol.u_2 eventId;
  public final io.sentry.protocol.s_2 sdkVersion;
  public final Object traceContext;

  public SentryEnvelopeHeader(io.sentry.protocol.u_2 eventId, io.sentry.protocol.s_2 sdkVersion, Object traceContext) {
    this.eventId = eventId;
    this.sdkVersion = sdkVersion;
    this.traceContext = traceContext;
  }
}
