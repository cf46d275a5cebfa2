// Stand-in for io.sentry.b0_2: an obfuscated Sentry class; Sentry is a stand-in as a whole here: the code reaches its obfuscated classes and members
package io.sentry;

public class b0_2 {}
