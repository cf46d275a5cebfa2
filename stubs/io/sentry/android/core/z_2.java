// Stand-in for io.sentry.android.core.z_2: an obfuscated Sentry class; Sentry is a stand-in as a whole here: the code reaches its obfuscated classes and members
package io.sentry.android.core;

public class z_2 {}
