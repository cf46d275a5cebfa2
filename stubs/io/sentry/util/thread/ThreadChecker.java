// Stand-in for Sentry's thread checker; Sentry is a stand-in as a whole (the code reaches obfuscated members the real jar lacks).
package io.sentry.util.thread;

import android.os.Looper;

public class ThreadChecker {
  /** isMainThread */
  public boolean b() {
    return Looper.myLooper() == Looper.getMainLooper();
  }
}
