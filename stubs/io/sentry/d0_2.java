// Stand-in for an obfuscated Sentry class; Sentry is a stand-in as a whole (the code reaches obfuscated members the real jar lacks).
// The gesture/scope callback target of a scope action; the code only casts to it.
package io.sentry;

public class d0_2 {}
