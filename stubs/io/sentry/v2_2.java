// Stand-in for io.sentry.v2_2: an obfuscated Sentry class; Sentry is a stand-in as a whole here: the code reaches its obfuscated classes and members (SpanId)
package io.sentry;

public class v2_2 {}
