// Stand-in for an obfuscated Sentry class; Sentry is a stand-in as a whole (the code reaches obfuscated members the real jar lacks).
// A gesture-listener holder that a scope action works on; the code only casts to it.
package io.sentry.android.core.internal.gestures;

public class e_2 {}
