// Stand-in for an obfuscated Sentry AppState owner; Sentry is a stand-in as a whole (obfuscated members). Only the type.
package io.sentry.android.core;

public class D_2 {}
