// Stand-in: Sentry class; Sentry is a stand-in as a whole (the code reaches obfuscated members the real jar lacks) (SdkVersion)
package io.sentry.protocol;

public class s_2 {}
