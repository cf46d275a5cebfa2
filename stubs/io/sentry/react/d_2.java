// Stand-in for io.sentry.react.d_2: an obfuscated Sentry class; Sentry is a stand-in as a whole here: the code reaches its obfuscated classes and members (the React Native SDK's module state)
package io.sentry.react;

public class d_2 {
  public static io.sentry.ILogger m;
  public static Object n;
}
