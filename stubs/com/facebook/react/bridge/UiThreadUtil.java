// Stands in for React Native's UiThreadUtil (react-android): React Native is a stand-in as a whole,
// since it runs its native runtime, which a JVM can't load.
package com.facebook.react.bridge;

import android.os.Looper;

public class UiThreadUtil {
  public static boolean isOnUiThread() {
    return Looper.getMainLooper().getThread() == Thread.currentThread();
  }

  public static void assertOnUiThread() {
    if (!isOnUiThread()) {
      throw new AssertionError("Expected to run on UI thread!");
    }
  }
}
