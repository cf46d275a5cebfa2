// Stand-in for io.sentry.android.core.internal.util.d_2: an obfuscated Sentry class; Sentry is a stand-in as a whole here: the code reaches its obfuscated classes and members
package io.sentry.android.core.internal.util;

public class d_2 {
  public static final Object a = new Object();
}
