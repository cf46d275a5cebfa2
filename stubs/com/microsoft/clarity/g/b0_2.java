// Stand-in for com.microsoft.clarity.g.b0_2: Clarity is not served on Maven Central; an obfuscated class of it
package com.microsoft.clarity.g;

import callbacks.Action;

public class b0_2 {
  public static void b(Action action, Object onError, Action onDone) {
    action.invoke();
    onDone.invoke();
  }
}
