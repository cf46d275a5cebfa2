// Stand-in for an obfuscated Sentry AppState; Sentry is a stand-in as a whole (obfuscated members). Only its lifecycle observer type.
package io.sentry.android.core;

public class AppState {
  public static class LifecycleObserver implements androidx.lifecycle.LifecycleObserver {}
}
