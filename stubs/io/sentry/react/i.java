// Stand-in for an obfuscated Sentry React Native time-to-display store; Sentry is a stand-in as a whole (obfuscated members). a holds the stored values, b the current screen name.
package io.sentry.react;

public class i {
  public static final java.util.HashMap<String, Double> a = new java.util.HashMap<>();
  public static String b;
}
