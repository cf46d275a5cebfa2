// Stand-in for an obfuscated Sentry class; Sentry is a stand-in as a whole (the code reaches obfuscated members the real jar lacks).
// Sentry: configureScope(scopeType, callback) runs the callback on the hub's scope.
package io.sentry;

public final class s1_2 {
  public static void b(Object scopeType, f1_2 callback) {
    callback.g(m1_2.a.scope);
  }
}
